/*
 * Builds SyncAllDashboardUseCaseImpl instances for Dagger from three repository providers. The
 * constructor only stores the providers. Each get() call asks every provider for a value at that
 * moment and passes the results to newInstance, which runs the use case's constructor. create is a
 * static alternative to the constructor. newInstance lets code that already holds the repositories
 * build the use case without providers.
 */
package com.garderia.datasyncdomain.usecase.sync;

import com.garderia.activitydomain.repository.ActivityRepository;
import com.garderia.fielddomain.repository.FieldRepository;
import com.garderia.mainpagedomain.repository.MainPageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncAllDashboardUseCaseImpl_Factory implements Factory<SyncAllDashboardUseCaseImpl> {
  private final Provider<MainPageRepository> mainPageRepositoryProvider;

  private final Provider<ActivityRepository> activityRepositoryProvider;

  private final Provider<FieldRepository> fieldRepositoryProvider;

  public SyncAllDashboardUseCaseImpl_Factory(Provider<MainPageRepository> mainPageRepositoryProvider,
      Provider<ActivityRepository> activityRepositoryProvider,
      Provider<FieldRepository> fieldRepositoryProvider) {
    this.mainPageRepositoryProvider = mainPageRepositoryProvider;
    this.activityRepositoryProvider = activityRepositoryProvider;
    this.fieldRepositoryProvider = fieldRepositoryProvider;
  }

  @Override
  public SyncAllDashboardUseCaseImpl get() {
    // Providers are read in constructor-parameter order: main page, then activity, then field.
    // Whether a call returns a shared or a fresh repository depends on each provider's binding,
    // not on this class.
    return newInstance(mainPageRepositoryProvider.get(), activityRepositoryProvider.get(), fieldRepositoryProvider.get());
  }

  public static SyncAllDashboardUseCaseImpl_Factory create(
      Provider<MainPageRepository> mainPageRepositoryProvider,
      Provider<ActivityRepository> activityRepositoryProvider,
      Provider<FieldRepository> fieldRepositoryProvider) {
    return new SyncAllDashboardUseCaseImpl_Factory(mainPageRepositoryProvider, activityRepositoryProvider, fieldRepositoryProvider);
  }

  public static SyncAllDashboardUseCaseImpl newInstance(MainPageRepository mainPageRepository,
      ActivityRepository activityRepository, FieldRepository fieldRepository) {
    return new SyncAllDashboardUseCaseImpl(mainPageRepository, activityRepository, fieldRepository);
  }
}
