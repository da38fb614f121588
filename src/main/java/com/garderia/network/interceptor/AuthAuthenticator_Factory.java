/*
 * Constructs AuthAuthenticator from five dependencies: plain and DataStore preferences, the
 * AuthInterceptor, the Chucker interceptor and the current-location use case. Unlike the
 * NetworkModule factories, newInstance calls the AuthAuthenticator constructor directly rather
 * than a module method, so no null check is applied to the result. create() only stores the
 * providers, so nothing is resolved until get() runs. get() then resolves every provider and
 * passes the values by position.
 */
package com.garderia.network.interceptor;

import com.garderia.addressdomain.usecase.GetCurrentLocationUseCase;
import com.garderia.common.domain.DataStorePreferences;
import com.garderia.common.domain.Preferences;
import com.chuckerteam.chucker.api.ChuckerInterceptor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthAuthenticator_Factory implements Factory<AuthAuthenticator> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<DataStorePreferences> dataStorePreferencesProvider;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  private final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  /**
   * This asks for the GetCurrentLocationUseCase interface, whereas the OkHttp builder factory asks
   * for GetCurrentLocationUseCaseImpl.
   */
  private final Provider<GetCurrentLocationUseCase> getCurrentLocationUseCaseProvider;

  public AuthAuthenticator_Factory(Provider<Preferences> preferencesProvider,
      Provider<DataStorePreferences> dataStorePreferencesProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<GetCurrentLocationUseCase> getCurrentLocationUseCaseProvider) {
    this.preferencesProvider = preferencesProvider;
    this.dataStorePreferencesProvider = dataStorePreferencesProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
    this.getCurrentLocationUseCaseProvider = getCurrentLocationUseCaseProvider;
  }

  @Override
  public AuthAuthenticator get() {
    // Arguments follow AuthAuthenticator's constructor order: preferences, DataStore preferences,
    // auth interceptor, Chucker interceptor, location use case.
    return newInstance(preferencesProvider.get(), dataStorePreferencesProvider.get(), authInterceptorProvider.get(), chuckerInterceptorProvider.get(), getCurrentLocationUseCaseProvider.get());
  }

  public static AuthAuthenticator_Factory create(Provider<Preferences> preferencesProvider,
      Provider<DataStorePreferences> dataStorePreferencesProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<GetCurrentLocationUseCase> getCurrentLocationUseCaseProvider) {
    return new AuthAuthenticator_Factory(preferencesProvider, dataStorePreferencesProvider, authInterceptorProvider, chuckerInterceptorProvider, getCurrentLocationUseCaseProvider);
  }

  public static AuthAuthenticator newInstance(Preferences preferences,
      DataStorePreferences dataStorePreferences, AuthInterceptor authInterceptor,
      ChuckerInterceptor chuckerInterceptor,
      GetCurrentLocationUseCase getCurrentLocationUseCase) {
    // Callers that already hold the dependencies can use this method directly. Any change to
    // AuthAuthenticator's constructor must be mirrored here, in get(), and in the provider fields.
    return new AuthAuthenticator(preferences, dataStorePreferences, authInterceptor, chuckerInterceptor, getCurrentLocationUseCase);
  }
}
