/*
 * Supplies the OkHttpClient.Builder that NetworkModule_ProvideOkHttpClientFactory turns into a
 * client. It gathers six dependencies: an HTTP logging interceptor, a Chucker interceptor, two
 * preference stores, an AuthInterceptor and the concrete GetCurrentLocationUseCaseImpl. get()
 * resolves all six and passes them to NetworkModule.provideOkHttpClientBuilder in its parameter
 * order. What the builder does with them is decided by that module method.
 */
package com.garderia.network.di;

import com.garderia.addressdomain.usecase.GetCurrentLocationUseCaseImpl;
import com.garderia.common.domain.DataStorePreferences;
import com.garderia.common.domain.Preferences;
import com.garderia.network.interceptor.AuthInterceptor;
import com.chuckerteam.chucker.api.ChuckerInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideOkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<DataStorePreferences> dataStorePreferencesProvider;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  /**
   * This field is typed as the implementation GetCurrentLocationUseCaseImpl, while
   * AuthAuthenticator_Factory asks for the GetCurrentLocationUseCase interface, so the graph must
   * be able to supply both types.
   */
  private final Provider<GetCurrentLocationUseCaseImpl> getCurrentLocationUseCaseProvider;

  public NetworkModule_ProvideOkHttpClientBuilderFactory(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<DataStorePreferences> dataStorePreferencesProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<GetCurrentLocationUseCaseImpl> getCurrentLocationUseCaseProvider) {
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
    this.preferencesProvider = preferencesProvider;
    this.dataStorePreferencesProvider = dataStorePreferencesProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.getCurrentLocationUseCaseProvider = getCurrentLocationUseCaseProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // Providers are read in the order of provideOkHttpClientBuilder's parameters, and every call
    // resolves all six again. If any provider's get() throws, the exception propagates and no
    // builder is produced.
    return provideOkHttpClientBuilder(httpLoggingInterceptorProvider.get(), chuckerInterceptorProvider.get(), preferencesProvider.get(), dataStorePreferencesProvider.get(), authInterceptorProvider.get(), getCurrentLocationUseCaseProvider.get());
  }

  /**
   * create() only stores the six providers and adds no checks, so a null provider surfaces only
   * when get() runs.
   */
  public static NetworkModule_ProvideOkHttpClientBuilderFactory create(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<DataStorePreferences> dataStorePreferencesProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<GetCurrentLocationUseCaseImpl> getCurrentLocationUseCaseProvider) {
    return new NetworkModule_ProvideOkHttpClientBuilderFactory(httpLoggingInterceptorProvider, chuckerInterceptorProvider, preferencesProvider, dataStorePreferencesProvider, authInterceptorProvider, getCurrentLocationUseCaseProvider);
  }

  public static OkHttpClient.Builder provideOkHttpClientBuilder(HttpLoggingInterceptor httpLoggingInterceptor,
      ChuckerInterceptor chuckerInterceptor, Preferences preferences,
      DataStorePreferences dataStorePreferences, AuthInterceptor authInterceptor,
      GetCurrentLocationUseCaseImpl getCurrentLocationUseCase) {
    // A null from the module becomes a NullPointerException here, which keeps the builder binding
    // non-null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClientBuilder(httpLoggingInterceptor, chuckerInterceptor, preferences, dataStorePreferences, authInterceptor, getCurrentLocationUseCase));
  }
}
