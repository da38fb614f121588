/*
 * Assembles a NotificationUseCases object from six use-case dependencies, each reached through its
 * own provider. The constructor stores the providers unresolved. get() resolves all six in a fixed
 * order and passes them by position to newInstance, which calls the NotificationUseCases
 * constructor, so every call produces a new aggregate.
 */
package com.garderia.notificationdomain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationUseCases_Factory implements Factory<NotificationUseCases> {
  // The six provider fields follow the same order as the parameters of the constructor, create,
  // get and newInstance. Keeping that order aligned across all four is what routes each dependency
  // to the right slot.
  private final Provider<GetNotificationListUseCase> getNotificationListUseCaseProvider;

  private final Provider<DeleteNotificationLogByIdUseCase> deleteNotificationLogByIdUseCaseProvider;

  private final Provider<PatchNotificationClickUseCase> patchNotificationClickUseCaseProvider;

  private final Provider<GetNotificationCountUseCase> getNotificationCountUseCaseProvider;

  private final Provider<DecreaseAppIconBadgeCountUseCase> decreaseAppIconBadgeCountUseCaseProvider;

  private final Provider<RemoveOneSignalNotificationByNotificationIdUseCase> removeOneSignalNotificationByNotificationIdUseCaseProvider;

  // Only stores the providers. Because nothing is resolved here, building this factory never
  // triggers construction of the use cases behind it.
  public NotificationUseCases_Factory(
      Provider<GetNotificationListUseCase> getNotificationListUseCaseProvider,
      Provider<DeleteNotificationLogByIdUseCase> deleteNotificationLogByIdUseCaseProvider,
      Provider<PatchNotificationClickUseCase> patchNotificationClickUseCaseProvider,
      Provider<GetNotificationCountUseCase> getNotificationCountUseCaseProvider,
      Provider<DecreaseAppIconBadgeCountUseCase> decreaseAppIconBadgeCountUseCaseProvider,
      Provider<RemoveOneSignalNotificationByNotificationIdUseCase> removeOneSignalNotificationByNotificationIdUseCaseProvider) {
    this.getNotificationListUseCaseProvider = getNotificationListUseCaseProvider;
    this.deleteNotificationLogByIdUseCaseProvider = deleteNotificationLogByIdUseCaseProvider;
    this.patchNotificationClickUseCaseProvider = patchNotificationClickUseCaseProvider;
    this.getNotificationCountUseCaseProvider = getNotificationCountUseCaseProvider;
    this.decreaseAppIconBadgeCountUseCaseProvider = decreaseAppIconBadgeCountUseCaseProvider;
    this.removeOneSignalNotificationByNotificationIdUseCaseProvider = removeOneSignalNotificationByNotificationIdUseCaseProvider;
  }

  @Override
  public NotificationUseCases get() {
    // The six providers are queried left to right: list, delete, click patch, count, badge
    // decrease and OneSignal removal. Any provider that throws aborts the whole build, and nothing
    // is returned.
    return newInstance(getNotificationListUseCaseProvider.get(), deleteNotificationLogByIdUseCaseProvider.get(), patchNotificationClickUseCaseProvider.get(), getNotificationCountUseCaseProvider.get(), decreaseAppIconBadgeCountUseCaseProvider.get(), removeOneSignalNotificationByNotificationIdUseCaseProvider.get());
  }

  // Static counterpart to the constructor, with an identical parameter order.
  public static NotificationUseCases_Factory create(
      Provider<GetNotificationListUseCase> getNotificationListUseCaseProvider,
      Provider<DeleteNotificationLogByIdUseCase> deleteNotificationLogByIdUseCaseProvider,
      Provider<PatchNotificationClickUseCase> patchNotificationClickUseCaseProvider,
      Provider<GetNotificationCountUseCase> getNotificationCountUseCaseProvider,
      Provider<DecreaseAppIconBadgeCountUseCase> decreaseAppIconBadgeCountUseCaseProvider,
      Provider<RemoveOneSignalNotificationByNotificationIdUseCase> removeOneSignalNotificationByNotificationIdUseCaseProvider) {
    return new NotificationUseCases_Factory(getNotificationListUseCaseProvider, deleteNotificationLogByIdUseCaseProvider, patchNotificationClickUseCaseProvider, getNotificationCountUseCaseProvider, decreaseAppIconBadgeCountUseCaseProvider, removeOneSignalNotificationByNotificationIdUseCaseProvider);
  }

  // Arguments are positional, but every parameter has a distinct interface type, so swapping two
  // of them fails to compile instead of silently misrouting a dependency.
  public static NotificationUseCases newInstance(GetNotificationListUseCase getNotificationListUseCase,
      DeleteNotificationLogByIdUseCase deleteNotificationLogByIdUseCase,
      PatchNotificationClickUseCase patchNotificationClickUseCase,
      GetNotificationCountUseCase getNotificationCountUseCase,
      DecreaseAppIconBadgeCountUseCase decreaseAppIconBadgeCountUseCase,
      RemoveOneSignalNotificationByNotificationIdUseCase removeOneSignalNotificationByNotificationIdUseCase) {
    return new NotificationUseCases(getNotificationListUseCase, deleteNotificationLogByIdUseCase, patchNotificationClickUseCase, getNotificationCountUseCase, decreaseAppIconBadgeCountUseCase, removeOneSignalNotificationByNotificationIdUseCase);
  }
}
