/*
 * Supplies DiagnosisApi to the dependency graph. It takes a Retrofit from its provider and passes
 * it to DiagnosisDataModule's provideDiagnosisApi.
 */
package com.garderia.diagnosisdata.di;

import com.garderia.diagnosisdata.remote.DiagnosisApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DiagnosisDataModule_ProvideDiagnosisApiFactory implements Factory<DiagnosisApi> {
  private final Provider<Retrofit> retrofitProvider;

  public DiagnosisDataModule_ProvideDiagnosisApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DiagnosisApi get() {
    // The Retrofit provider is read on every get; this factory adds no caching.
    return provideDiagnosisApi(retrofitProvider.get());
  }

  public static DiagnosisDataModule_ProvideDiagnosisApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DiagnosisDataModule_ProvideDiagnosisApiFactory(retrofitProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so
   * dependents never receive a null API.
   */
  public static DiagnosisApi provideDiagnosisApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(DiagnosisDataModule.INSTANCE.provideDiagnosisApi(retrofit));
  }
}
