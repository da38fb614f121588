/*
 * Creates SyncFieldAndWeatherUseCaseImpl for Dagger, taking its Context and
 * GetSyncFieldStatusUseCase from providers. The factory keeps only the two providers. Each get()
 * resolves both in parameter order and constructs a fresh use case via newInstance. create is a
 * static alternative to the constructor.
 */
package com.garderia.datasyncdomain.usecase.sync;

import android.content.Context;

import com.garderia.datasyncdomain.usecase.checkstatus.GetSyncFieldStatusUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncFieldAndWeatherUseCaseImpl_Factory implements Factory<SyncFieldAndWeatherUseCaseImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<GetSyncFieldStatusUseCase> getSyncFieldStatusUseCaseProvider;

  public SyncFieldAndWeatherUseCaseImpl_Factory(Provider<Context> contextProvider,
      Provider<GetSyncFieldStatusUseCase> getSyncFieldStatusUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.getSyncFieldStatusUseCaseProvider = getSyncFieldStatusUseCaseProvider;
  }

  @Override
  public SyncFieldAndWeatherUseCaseImpl get() {
    // No instance is cached here, so two get() calls yield two separate use cases, even when the
    // providers hand back the same Context and status use case.
    return newInstance(contextProvider.get(), getSyncFieldStatusUseCaseProvider.get());
  }

  public static SyncFieldAndWeatherUseCaseImpl_Factory create(Provider<Context> contextProvider,
      Provider<GetSyncFieldStatusUseCase> getSyncFieldStatusUseCaseProvider) {
    return new SyncFieldAndWeatherUseCaseImpl_Factory(contextProvider, getSyncFieldStatusUseCaseProvider);
  }

  public static SyncFieldAndWeatherUseCaseImpl newInstance(Context context,
      GetSyncFieldStatusUseCase getSyncFieldStatusUseCase) {
    return new SyncFieldAndWeatherUseCaseImpl(context, getSyncFieldStatusUseCase);
  }
}
