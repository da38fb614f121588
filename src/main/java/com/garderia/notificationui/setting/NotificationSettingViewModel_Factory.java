/*
 * Builds NotificationSettingViewModel objects for Dagger from four Providers, which stay
 * unresolved until get is called. get resolves a Context, the get-setting and patch-setting use
 * cases and a NetworkMonitor, in that order, then passes them through newInstance to the
 * constructor. The factory holds no other state, and create and the constructor are equivalent
 * ways to build it.
 */
package com.garderia.notificationui.setting;

import android.content.Context;

import com.garderia.common.util.NetworkMonitor;
import com.garderia.notificationdomain.usecase.GetNotificationSettingUseCase;
import com.garderia.notificationdomain.usecase.PatchNotificationSettingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationSettingViewModel_Factory implements Factory<NotificationSettingViewModel> {
  /**
   * Which Context arrives is decided by the graph's binding for Context, not by this factory.
   */
  private final Provider<Context> contextProvider;

  private final Provider<GetNotificationSettingUseCase> getNotificationSettingUseCaseProvider;

  private final Provider<PatchNotificationSettingUseCase> patchNotificationSettingUseCaseProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  public NotificationSettingViewModel_Factory(Provider<Context> contextProvider,
      Provider<GetNotificationSettingUseCase> getNotificationSettingUseCaseProvider,
      Provider<PatchNotificationSettingUseCase> patchNotificationSettingUseCaseProvider,
      Provider<NetworkMonitor> networkMonitorProvider) {
    // Only stores the providers, so building the factory does not yet build any dependency.
    this.contextProvider = contextProvider;
    this.getNotificationSettingUseCaseProvider = getNotificationSettingUseCaseProvider;
    this.patchNotificationSettingUseCaseProvider = patchNotificationSettingUseCaseProvider;
    this.networkMonitorProvider = networkMonitorProvider;
  }

  @Override
  public NotificationSettingViewModel get() {
    // Every call resolves all four providers again. If one throws, the exception propagates and no
    // view model is built.
    return newInstance(contextProvider.get(), getNotificationSettingUseCaseProvider.get(), patchNotificationSettingUseCaseProvider.get(), networkMonitorProvider.get());
  }

  public static NotificationSettingViewModel_Factory create(Provider<Context> contextProvider,
      Provider<GetNotificationSettingUseCase> getNotificationSettingUseCaseProvider,
      Provider<PatchNotificationSettingUseCase> patchNotificationSettingUseCaseProvider,
      Provider<NetworkMonitor> networkMonitorProvider) {
    return new NotificationSettingViewModel_Factory(contextProvider, getNotificationSettingUseCaseProvider, patchNotificationSettingUseCaseProvider, networkMonitorProvider);
  }

  /**
   * Hands its arguments straight to the constructor with no checks, for callers that already hold
   * all four dependencies.
   */
  public static NotificationSettingViewModel newInstance(Context context,
      GetNotificationSettingUseCase getNotificationSettingUseCase,
      PatchNotificationSettingUseCase patchNotificationSettingUseCase,
      NetworkMonitor networkMonitor) {
    return new NotificationSettingViewModel(context, getNotificationSettingUseCase, patchNotificationSettingUseCase, networkMonitor);
  }
}
