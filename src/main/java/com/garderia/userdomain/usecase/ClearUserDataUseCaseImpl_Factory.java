/*
 * Builds ClearUserDataUseCaseImpl from a Preferences and a ClearAllOneSignalNotificationUseCase,
 * resolving both providers when get() is called and passing them straight to the constructor
 * through newInstance.
 */
package com.garderia.userdomain.usecase;

import com.garderia.common.domain.Preferences;
import com.garderia.notificationdomain.usecase.ClearAllOneSignalNotificationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearUserDataUseCaseImpl_Factory implements Factory<ClearUserDataUseCaseImpl> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<ClearAllOneSignalNotificationUseCase> clearAllOneSignalNotificationUseCaseProvider;

  public ClearUserDataUseCaseImpl_Factory(Provider<Preferences> preferencesProvider,
      Provider<ClearAllOneSignalNotificationUseCase> clearAllOneSignalNotificationUseCaseProvider) {
    this.preferencesProvider = preferencesProvider;
    this.clearAllOneSignalNotificationUseCaseProvider = clearAllOneSignalNotificationUseCaseProvider;
  }

  @Override
  public ClearUserDataUseCaseImpl get() {
    // Preferences is resolved before the notification use case; a new ClearUserDataUseCaseImpl is
    // made on every call, since this factory keeps no instance.
    return newInstance(preferencesProvider.get(), clearAllOneSignalNotificationUseCaseProvider.get());
  }

  public static ClearUserDataUseCaseImpl_Factory create(
      Provider<Preferences> preferencesProvider,
      Provider<ClearAllOneSignalNotificationUseCase> clearAllOneSignalNotificationUseCaseProvider) {
    return new ClearUserDataUseCaseImpl_Factory(preferencesProvider, clearAllOneSignalNotificationUseCaseProvider);
  }

  /**
   * Skips the providers: a caller holding both dependencies gets the same construction get()
   * performs, with no null check on the arguments.
   */
  public static ClearUserDataUseCaseImpl newInstance(Preferences preferences,
      ClearAllOneSignalNotificationUseCase clearAllOneSignalNotificationUseCase) {
    return new ClearUserDataUseCaseImpl(preferences, clearAllOneSignalNotificationUseCase);
  }
}
