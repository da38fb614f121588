/*
 * Builds a GetMetadataFromImageUseCase by constructor from an Android Context taken from the held
 * provider.
 */
package com.garderia.common.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMetadataFromImageUseCase_Factory implements Factory<GetMetadataFromImageUseCase> {
  /**
   * Which Context is bound is decided where create() is called.
   */
  private final Provider<Context> contextProvider;

  public GetMetadataFromImageUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetMetadataFromImageUseCase get() {
    // A new use case is built on every call.
    return newInstance(contextProvider.get());
  }

  public static GetMetadataFromImageUseCase_Factory create(Provider<Context> contextProvider) {
    return new GetMetadataFromImageUseCase_Factory(contextProvider);
  }

  public static GetMetadataFromImageUseCase newInstance(Context context) {
    return new GetMetadataFromImageUseCase(context);
  }
}
