/*
 * Builds a DetectLeafUseCaseImpl from an Android Context supplied by a provider; get() resolves
 * the Context on each call, and newInstance constructs a new object every time.
 */
package com.garderia.diagnosisdomain.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetectLeafUseCaseImpl_Factory implements Factory<DetectLeafUseCaseImpl> {
  private final Provider<Context> contextProvider;

  public DetectLeafUseCaseImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DetectLeafUseCaseImpl get() {
    return newInstance(contextProvider.get());
  }

  public static DetectLeafUseCaseImpl_Factory create(Provider<Context> contextProvider) {
    return new DetectLeafUseCaseImpl_Factory(contextProvider);
  }

  /**
   * Takes the Context as given; which Context arrives is decided by the binding behind the
   * provider.
   */
  public static DetectLeafUseCaseImpl newInstance(Context context) {
    return new DetectLeafUseCaseImpl(context);
  }
}
