/*
 * Supplies CheckLocationEnabledUseCaseImpl objects built from a Context, either taken from one
 * provider through get or passed in directly through newInstance.
 */
package com.garderia.addressdomain.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckLocationEnabledUseCaseImpl_Factory implements Factory<CheckLocationEnabledUseCaseImpl> {
  private final Provider<Context> contextProvider;

  public CheckLocationEnabledUseCaseImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CheckLocationEnabledUseCaseImpl get() {
    // Asks the provider for a Context on every call, so which Context is passed depends on how
    // that provider is bound.
    return newInstance(contextProvider.get());
  }

  public static CheckLocationEnabledUseCaseImpl_Factory create(Provider<Context> contextProvider) {
    return new CheckLocationEnabledUseCaseImpl_Factory(contextProvider);
  }

  public static CheckLocationEnabledUseCaseImpl newInstance(Context context) {
    return new CheckLocationEnabledUseCaseImpl(context);
  }
}
