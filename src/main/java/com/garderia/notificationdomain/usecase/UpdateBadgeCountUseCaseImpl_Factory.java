/*
 * Creates UpdateBadgeCountUseCaseImpl objects for Dagger by combining an
 * IncrementBadgeCountUseCase from the common.usecase package with this package's
 * UpdateAppIconBadgeCountUseCase. The constructor keeps both providers unresolved. get() resolves
 * them in order and hands them to newInstance, giving a fresh instance each time.
 */
package com.garderia.notificationdomain.usecase;

import com.garderia.common.usecase.IncrementBadgeCountUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateBadgeCountUseCaseImpl_Factory implements Factory<UpdateBadgeCountUseCaseImpl> {
  private final Provider<IncrementBadgeCountUseCase> incrementBadgeCountUseCaseProvider;

  private final Provider<UpdateAppIconBadgeCountUseCase> updateAppIconBadgeCountUseCaseProvider;

  public UpdateBadgeCountUseCaseImpl_Factory(
      Provider<IncrementBadgeCountUseCase> incrementBadgeCountUseCaseProvider,
      Provider<UpdateAppIconBadgeCountUseCase> updateAppIconBadgeCountUseCaseProvider) {
    this.incrementBadgeCountUseCaseProvider = incrementBadgeCountUseCaseProvider;
    this.updateAppIconBadgeCountUseCaseProvider = updateAppIconBadgeCountUseCaseProvider;
  }

  @Override
  public UpdateBadgeCountUseCaseImpl get() {
    // The increment use case is resolved first and the icon badge updater second, matching the
    // constructor's parameter order.
    return newInstance(incrementBadgeCountUseCaseProvider.get(), updateAppIconBadgeCountUseCaseProvider.get());
  }

  // Static alternative to the constructor, taking the same pair of providers.
  public static UpdateBadgeCountUseCaseImpl_Factory create(
      Provider<IncrementBadgeCountUseCase> incrementBadgeCountUseCaseProvider,
      Provider<UpdateAppIconBadgeCountUseCase> updateAppIconBadgeCountUseCaseProvider) {
    return new UpdateBadgeCountUseCaseImpl_Factory(incrementBadgeCountUseCaseProvider, updateAppIconBadgeCountUseCaseProvider);
  }

  // Constructs the use case directly from resolved dependencies; get() funnels through here too.
  public static UpdateBadgeCountUseCaseImpl newInstance(
      IncrementBadgeCountUseCase incrementBadgeCountUseCase,
      UpdateAppIconBadgeCountUseCase updateAppIconBadgeCountUseCase) {
    return new UpdateBadgeCountUseCaseImpl(incrementBadgeCountUseCase, updateAppIconBadgeCountUseCase);
  }
}
