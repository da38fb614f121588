/*
 * Supplies DiagnosisRepository to the dependency graph. Each get reads a DiagnosisApi, a
 * Preferences and an IO CoroutineDispatcher from their providers and passes all three to
 * DiagnosisDataModule's provideDiagnosisRepository. The static create and
 * provideDiagnosisRepository methods let callers either build the factory or call the module path
 * directly with ready instances.
 */
package com.garderia.diagnosisdata.di;

import com.garderia.common.domain.Preferences;
import com.garderia.diagnosisdata.remote.DiagnosisApi;
import com.garderia.diagnosisdomain.repository.DiagnosisRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DiagnosisDataModule_ProvideDiagnosisRepositoryFactory implements Factory<DiagnosisRepository> {
  private final Provider<DiagnosisApi> apiProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public DiagnosisDataModule_ProvideDiagnosisRepositoryFactory(Provider<DiagnosisApi> apiProvider,
      Provider<Preferences> preferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiProvider = apiProvider;
    this.preferencesProvider = preferencesProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DiagnosisRepository get() {
    // All three providers are resolved on every get, so without outside scoping each call builds a
    // new repository through the module.
    return provideDiagnosisRepository(apiProvider.get(), preferencesProvider.get(), ioDispatcherProvider.get());
  }

  public static DiagnosisDataModule_ProvideDiagnosisRepositoryFactory create(
      Provider<DiagnosisApi> apiProvider, Provider<Preferences> preferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DiagnosisDataModule_ProvideDiagnosisRepositoryFactory(apiProvider, preferencesProvider, ioDispatcherProvider);
  }

  public static DiagnosisRepository provideDiagnosisRepository(DiagnosisApi api,
      Preferences preferences, CoroutineDispatcher ioDispatcher) {
    // A null returned by the module fails here with a NullPointerException instead of spreading to
    // callers.
    return Preconditions.checkNotNullFromProvides(DiagnosisDataModule.INSTANCE.provideDiagnosisRepository(api, preferences, ioDispatcher));
  }
}
