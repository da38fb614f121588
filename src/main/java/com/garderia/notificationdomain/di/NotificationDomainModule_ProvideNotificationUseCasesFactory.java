/*
 * Bundles six notification use cases into one NotificationUseCases value for Dagger. The
 * constructor stores a provider for each use case, and get pulls one value from each provider and
 * passes all six to the static provideNotificationUseCases. That method forwards them to
 * NotificationDomainModule and rejects a null result. create builds the factory from providers,
 * and provideNotificationUseCases can also be called directly by code that already holds the use
 * cases.
 */
package com.garderia.notificationdomain.di;

import com.garderia.notificationdomain.usecase.DecreaseAppIconBadgeCountUseCase;
import com.garderia.notificationdomain.usecase.DeleteNotificationLogByIdUseCase;
import com.garderia.notificationdomain.usecase.GetNotificationCountUseCase;
import com.garderia.notificationdomain.usecase.GetNotificationListUseCase;
import com.garderia.notificationdomain.usecase.NotificationUseCases;
import com.garderia.notificationdomain.usecase.PatchNotificationClickUseCase;
import com.garderia.notificationdomain.usecase.RemoveOneSignalNotificationByNotificationIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationDomainModule_ProvideNotificationUseCasesFactory implements Factory<NotificationUseCases> {
  /**
   * Each provider field is final and set once in the constructor. The factory keeps no other
   * state, so one factory can serve any number of get calls.
   */
  private final Provider<GetNotificationListUseCase> getNotificationListUseCaseProvider;

  private final Provider<DeleteNotificationLogByIdUseCase> deleteNotificationLogByIdUseCaseProvider;

  private final Provider<PatchNotificationClickUseCase> patchNotificationClickUseCaseProvider;

  private final Provider<GetNotificationCountUseCase> getNotificationCountUseCaseProvider;

  private final Provider<DecreaseAppIconBadgeCountUseCase> decreaseAppIconBadgeCountUseCaseProvider;

  private final Provider<RemoveOneSignalNotificationByNotificationIdUseCase> removeOneSignalNotificationByNotificationIdUseCaseProvider;

  public NotificationDomainModule_ProvideNotificationUseCasesFactory(
      Provider<GetNotificationListUseCase> getNotificationListUseCaseProvider,
      Provider<DeleteNotificationLogByIdUseCase> deleteNotificationLogByIdUseCaseProvider,
      Provider<PatchNotificationClickUseCase> patchNotificationClickUseCaseProvider,
      Provider<GetNotificationCountUseCase> getNotificationCountUseCaseProvider,
      Provider<DecreaseAppIconBadgeCountUseCase> decreaseAppIconBadgeCountUseCaseProvider,
      Provider<RemoveOneSignalNotificationByNotificationIdUseCase> removeOneSignalNotificationByNotificationIdUseCaseProvider) {
    // These assignments only keep the providers and call none of them, so no use case is obtained
    // until get runs.
    this.getNotificationListUseCaseProvider = getNotificationListUseCaseProvider;
    this.deleteNotificationLogByIdUseCaseProvider = deleteNotificationLogByIdUseCaseProvider;
    this.patchNotificationClickUseCaseProvider = patchNotificationClickUseCaseProvider;
    this.getNotificationCountUseCaseProvider = getNotificationCountUseCaseProvider;
    this.decreaseAppIconBadgeCountUseCaseProvider = decreaseAppIconBadgeCountUseCaseProvider;
    this.removeOneSignalNotificationByNotificationIdUseCaseProvider = removeOneSignalNotificationByNotificationIdUseCaseProvider;
  }

  @Override
  public NotificationUseCases get() {
    // The six providers are read left to right in the same order as the module method's
    // parameters. Adding a use case means changing the fields, the constructor, create, this call
    // and provideNotificationUseCases together while keeping that argument order.
    return provideNotificationUseCases(getNotificationListUseCaseProvider.get(), deleteNotificationLogByIdUseCaseProvider.get(), patchNotificationClickUseCaseProvider.get(), getNotificationCountUseCaseProvider.get(), decreaseAppIconBadgeCountUseCaseProvider.get(), removeOneSignalNotificationByNotificationIdUseCaseProvider.get());
  }

  public static NotificationDomainModule_ProvideNotificationUseCasesFactory create(
      Provider<GetNotificationListUseCase> getNotificationListUseCaseProvider,
      Provider<DeleteNotificationLogByIdUseCase> deleteNotificationLogByIdUseCaseProvider,
      Provider<PatchNotificationClickUseCase> patchNotificationClickUseCaseProvider,
      Provider<GetNotificationCountUseCase> getNotificationCountUseCaseProvider,
      Provider<DecreaseAppIconBadgeCountUseCase> decreaseAppIconBadgeCountUseCaseProvider,
      Provider<RemoveOneSignalNotificationByNotificationIdUseCase> removeOneSignalNotificationByNotificationIdUseCaseProvider) {
    // create does no checks of its own. A null provider passed here only fails later, when get
    // calls it.
    return new NotificationDomainModule_ProvideNotificationUseCasesFactory(getNotificationListUseCaseProvider, deleteNotificationLogByIdUseCaseProvider, patchNotificationClickUseCaseProvider, getNotificationCountUseCaseProvider, decreaseAppIconBadgeCountUseCaseProvider, removeOneSignalNotificationByNotificationIdUseCaseProvider);
  }

  public static NotificationUseCases provideNotificationUseCases(
      GetNotificationListUseCase getNotificationListUseCase,
      DeleteNotificationLogByIdUseCase deleteNotificationLogByIdUseCase,
      PatchNotificationClickUseCase patchNotificationClickUseCase,
      GetNotificationCountUseCase getNotificationCountUseCase,
      DecreaseAppIconBadgeCountUseCase decreaseAppIconBadgeCountUseCase,
      RemoveOneSignalNotificationByNotificationIdUseCase removeOneSignalNotificationByNotificationIdUseCase) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // NotificationUseCases value returned from here is never null.
    return Preconditions.checkNotNullFromProvides(NotificationDomainModule.INSTANCE.provideNotificationUseCases(getNotificationListUseCase, deleteNotificationLogByIdUseCase, patchNotificationClickUseCase, getNotificationCountUseCase, decreaseAppIconBadgeCountUseCase, removeOneSignalNotificationByNotificationIdUseCase));
  }
}
