/*
 * Supplies UpdateAppIconBadgeCountUseCaseImpl instances built around an Android Context, which is
 * resolved from its provider only when get() runs.
 */
package com.garderia.notificationdomain.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateAppIconBadgeCountUseCaseImpl_Factory implements Factory<UpdateAppIconBadgeCountUseCaseImpl> {
  private final Provider<Context> contextProvider;

  public UpdateAppIconBadgeCountUseCaseImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UpdateAppIconBadgeCountUseCaseImpl get() {
    // Each call constructs a new use case via newInstance; the Context is whatever the provider
    // returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static UpdateAppIconBadgeCountUseCaseImpl_Factory create(
      Provider<Context> contextProvider) {
    return new UpdateAppIconBadgeCountUseCaseImpl_Factory(contextProvider);
  }

  // Direct construction path for an existing Context.
  public static UpdateAppIconBadgeCountUseCaseImpl newInstance(Context context) {
    return new UpdateAppIconBadgeCountUseCaseImpl(context);
  }
}
