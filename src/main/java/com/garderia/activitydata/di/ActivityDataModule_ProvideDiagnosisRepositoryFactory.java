/*
 * Builds the ActivityRepository from four dependencies: the database, the ActivityApi, Preferences
 * and an IO CoroutineDispatcher. get() resolves each provider and passes the values to the static
 * provideDiagnosisRepository, which delegates to the ActivityDataModule singleton and fails fast
 * on a null result. Nothing is cached in this class, so each get() call reaches the module method
 * again with freshly resolved dependencies.
 */
package com.garderia.activitydata.di;

import com.garderia.activitydata.remote.dto.ActivityApi;
import com.garderia.activitydomain.repository.ActivityRepository;
import com.garderia.common.domain.Preferences;
import com.garderia.database.AgriFarmerDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ActivityDataModule_ProvideDiagnosisRepositoryFactory implements Factory<ActivityRepository> {
  private final Provider<AgriFarmerDataBase> agriFarmerDataBaseProvider;

  private final Provider<ActivityApi> apiProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ActivityDataModule_ProvideDiagnosisRepositoryFactory(
      Provider<AgriFarmerDataBase> agriFarmerDataBaseProvider, Provider<ActivityApi> apiProvider,
      Provider<Preferences> preferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.agriFarmerDataBaseProvider = agriFarmerDataBaseProvider;
    this.apiProvider = apiProvider;
    this.preferencesProvider = preferencesProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ActivityRepository get() {
    // Java evaluates arguments left to right, so the database provider is asked first and the
    // dispatcher last; if one provider throws, the ones after it are never asked and no repository
    // is built.
    return provideDiagnosisRepository(agriFarmerDataBaseProvider.get(), apiProvider.get(), preferencesProvider.get(), ioDispatcherProvider.get());
  }

  public static ActivityDataModule_ProvideDiagnosisRepositoryFactory create(
      Provider<AgriFarmerDataBase> agriFarmerDataBaseProvider, Provider<ActivityApi> apiProvider,
      Provider<Preferences> preferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ActivityDataModule_ProvideDiagnosisRepositoryFactory(agriFarmerDataBaseProvider, apiProvider, preferencesProvider, ioDispatcherProvider);
  }

  /**
   * Being static, it can be called with ready instances and skips the providers entirely; the
   * parameters are forwarded in the same order the module method takes them.
   */
  public static ActivityRepository provideDiagnosisRepository(
      AgriFarmerDataBase agriFarmerDataBase, ActivityApi api, Preferences preferences,
      CoroutineDispatcher ioDispatcher) {
    return Preconditions.checkNotNullFromProvides(ActivityDataModule.INSTANCE.provideDiagnosisRepository(agriFarmerDataBase, api, preferences, ioDispatcher));
  }
}
