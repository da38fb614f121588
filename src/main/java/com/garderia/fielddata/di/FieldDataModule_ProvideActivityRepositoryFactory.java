/*
 * Builds the ActivityRepository for Dagger from an ActivityApi, the Preferences and a
 * CoroutineDispatcher. Each provider is held unresolved and read only inside get(), which hands
 * the three values to the static provideActivityRepository. That method forwards them to
 * FieldDataModule.INSTANCE and also lets callers pass ready values directly.
 */
package com.garderia.fielddata.di;

import com.garderia.common.domain.Preferences;
import com.garderia.fielddata.remote.ActivityApi;
import com.garderia.fielddomain.repository.ActivityRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FieldDataModule_ProvideActivityRepositoryFactory implements Factory<ActivityRepository> {
  private final Provider<ActivityApi> apiProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public FieldDataModule_ProvideActivityRepositoryFactory(Provider<ActivityApi> apiProvider,
      Provider<Preferences> preferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiProvider = apiProvider;
    this.preferencesProvider = preferencesProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ActivityRepository get() {
    // The providers are asked anew on each get(), in argument order; whether they return shared or
    // new objects depends on their own bindings.
    return provideActivityRepository(apiProvider.get(), preferencesProvider.get(), ioDispatcherProvider.get());
  }

  public static FieldDataModule_ProvideActivityRepositoryFactory create(
      Provider<ActivityApi> apiProvider, Provider<Preferences> preferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new FieldDataModule_ProvideActivityRepositoryFactory(apiProvider, preferencesProvider, ioDispatcherProvider);
  }

  public static ActivityRepository provideActivityRepository(ActivityApi api,
      Preferences preferences, CoroutineDispatcher ioDispatcher) {
    // A null result fails here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(FieldDataModule.INSTANCE.provideActivityRepository(api, preferences, ioDispatcher));
  }
}
