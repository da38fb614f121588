/*
 * Assembles SyncImpl from nine providers: two sync use cases, repositories from the field,
 * weather, activity and main page domains, two coroutine dispatchers and an Android Context. The
 * constructor or create only stores the providers. get() resolves all nine in the same order as
 * the SyncImpl constructor parameters and passes them to newInstance, which performs the actual
 * construction. Nothing is resolved or validated before get() is called.
 */
package com.garderia.datasyncdomain.usecase;

import android.content.Context;

import com.garderia.activitydomain.repository.ActivityRepository;
import com.garderia.datasyncdomain.usecase.sync.SyncFieldAndWeatherDashboardUseCase;
import com.garderia.datasyncdomain.usecase.sync.SyncFieldAndWeatherUseCase;
import com.garderia.fielddomain.repository.FieldRepository;
import com.garderia.mainpagedomain.repository.MainPageRepository;
import com.garderia.weatherdomain.repository.WeatherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SyncImpl_Factory implements Factory<SyncImpl> {
  private final Provider<SyncFieldAndWeatherUseCase> syncFieldAndWeatherUseCaseProvider;

  private final Provider<FieldRepository> fieldRepositoryProvider;

  private final Provider<WeatherRepository> weatherRepositoryProvider;

  private final Provider<ActivityRepository> activityRepositoryProvider;

  private final Provider<MainPageRepository> mainPageRepositoryProvider;

  private final Provider<SyncFieldAndWeatherDashboardUseCase> syncFieldAndWeatherDashboardUseCaseProvider;

  /**
   * unconfinedDispatcherProvider and ioDispatcherProvider share the type
   * Provider<CoroutineDispatcher>, so only their position tells them apart. Swapping them in the
   * constructor, in create or in get() would still compile but would hand SyncImpl the wrong
   * dispatcher for each role.
   */
  private final Provider<CoroutineDispatcher> unconfinedDispatcherProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * The Context is whatever the binding supplies; this factory neither chooses nor checks which
   * kind of Context it receives.
   */
  private final Provider<Context> contextProvider;

  public SyncImpl_Factory(Provider<SyncFieldAndWeatherUseCase> syncFieldAndWeatherUseCaseProvider,
      Provider<FieldRepository> fieldRepositoryProvider,
      Provider<WeatherRepository> weatherRepositoryProvider,
      Provider<ActivityRepository> activityRepositoryProvider,
      Provider<MainPageRepository> mainPageRepositoryProvider,
      Provider<SyncFieldAndWeatherDashboardUseCase> syncFieldAndWeatherDashboardUseCaseProvider,
      Provider<CoroutineDispatcher> unconfinedDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Context> contextProvider) {
    this.syncFieldAndWeatherUseCaseProvider = syncFieldAndWeatherUseCaseProvider;
    this.fieldRepositoryProvider = fieldRepositoryProvider;
    this.weatherRepositoryProvider = weatherRepositoryProvider;
    this.activityRepositoryProvider = activityRepositoryProvider;
    this.mainPageRepositoryProvider = mainPageRepositoryProvider;
    this.syncFieldAndWeatherDashboardUseCaseProvider = syncFieldAndWeatherDashboardUseCaseProvider;
    this.unconfinedDispatcherProvider = unconfinedDispatcherProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SyncImpl get() {
    // All nine providers are queried on every call, in parameter order. An exception from any one
    // of them aborts construction of SyncImpl before newInstance runs.
    return newInstance(syncFieldAndWeatherUseCaseProvider.get(), fieldRepositoryProvider.get(), weatherRepositoryProvider.get(), activityRepositoryProvider.get(), mainPageRepositoryProvider.get(), syncFieldAndWeatherDashboardUseCaseProvider.get(), unconfinedDispatcherProvider.get(), ioDispatcherProvider.get(), contextProvider.get());
  }

  public static SyncImpl_Factory create(
      Provider<SyncFieldAndWeatherUseCase> syncFieldAndWeatherUseCaseProvider,
      Provider<FieldRepository> fieldRepositoryProvider,
      Provider<WeatherRepository> weatherRepositoryProvider,
      Provider<ActivityRepository> activityRepositoryProvider,
      Provider<MainPageRepository> mainPageRepositoryProvider,
      Provider<SyncFieldAndWeatherDashboardUseCase> syncFieldAndWeatherDashboardUseCaseProvider,
      Provider<CoroutineDispatcher> unconfinedDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Context> contextProvider) {
    // Argument order here must mirror the constructor exactly, above all for the two dispatcher
    // providers, which the type system cannot tell apart.
    return new SyncImpl_Factory(syncFieldAndWeatherUseCaseProvider, fieldRepositoryProvider, weatherRepositoryProvider, activityRepositoryProvider, mainPageRepositoryProvider, syncFieldAndWeatherDashboardUseCaseProvider, unconfinedDispatcherProvider, ioDispatcherProvider, contextProvider);
  }

  /**
   * Takes already-resolved dependencies. Callers must pass the unconfined dispatcher before the IO
   * dispatcher, matching the SyncImpl constructor.
   */
  public static SyncImpl newInstance(SyncFieldAndWeatherUseCase syncFieldAndWeatherUseCase,
      FieldRepository fieldRepository, WeatherRepository weatherRepository,
      ActivityRepository activityRepository, MainPageRepository mainPageRepository,
      SyncFieldAndWeatherDashboardUseCase syncFieldAndWeatherDashboardUseCase,
      CoroutineDispatcher unconfinedDispatcher, CoroutineDispatcher ioDispatcher, Context context) {
    return new SyncImpl(syncFieldAndWeatherUseCase, fieldRepository, weatherRepository, activityRepository, mainPageRepository, syncFieldAndWeatherDashboardUseCase, unconfinedDispatcher, ioDispatcher, context);
  }
}
