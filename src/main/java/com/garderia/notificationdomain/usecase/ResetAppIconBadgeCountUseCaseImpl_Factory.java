/*
 * Builds ResetAppIconBadgeCountUseCaseImpl from an Android Context supplied through a provider,
 * which is read on each get() call.
 */
package com.garderia.notificationdomain.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResetAppIconBadgeCountUseCaseImpl_Factory implements Factory<ResetAppIconBadgeCountUseCaseImpl> {
  // Which Context arrives here is decided by its binding, not by this factory.
  private final Provider<Context> contextProvider;

  public ResetAppIconBadgeCountUseCaseImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResetAppIconBadgeCountUseCaseImpl get() {
    return newInstance(contextProvider.get());
  }

  public static ResetAppIconBadgeCountUseCaseImpl_Factory create(
      Provider<Context> contextProvider) {
    return new ResetAppIconBadgeCountUseCaseImpl_Factory(contextProvider);
  }

  // Bypasses the provider for callers that already hold a Context.
  public static ResetAppIconBadgeCountUseCaseImpl newInstance(Context context) {
    return new ResetAppIconBadgeCountUseCaseImpl(context);
  }
}
