/*
 * Supplies ValidateImageUseCaseImpl to Dagger from an Android Context provider: get pulls a
 * Context and passes it to newInstance, which constructs the use case.
 */
package com.garderia.common.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidateImageUseCaseImpl_Factory implements Factory<ValidateImageUseCaseImpl> {
  private final Provider<Context> contextProvider;

  public ValidateImageUseCaseImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ValidateImageUseCaseImpl get() {
    // A new use case is built per call; whether the Context is shared depends on the provider.
    return newInstance(contextProvider.get());
  }

  public static ValidateImageUseCaseImpl_Factory create(Provider<Context> contextProvider) {
    return new ValidateImageUseCaseImpl_Factory(contextProvider);
  }

  public static ValidateImageUseCaseImpl newInstance(Context context) {
    return new ValidateImageUseCaseImpl(context);
  }
}
