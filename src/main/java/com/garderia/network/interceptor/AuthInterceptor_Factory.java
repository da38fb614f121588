/*
 * Constructs AuthInterceptor from the Preferences store and an API key string. Both providers are
 * resolved on each get(), and the constructor is called through newInstance.
 */
package com.garderia.network.interceptor;

import com.garderia.common.domain.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthInterceptor_Factory implements Factory<AuthInterceptor> {
  private final Provider<Preferences> preferencesProvider;

  /**
   * This supplies the API key passed as the constructor's second argument. Because its type is
   * plain String, the graph's binding key decides which string arrives here.
   */
  private final Provider<String> apiKeyProvider;

  public AuthInterceptor_Factory(Provider<Preferences> preferencesProvider,
      Provider<String> apiKeyProvider) {
    this.preferencesProvider = preferencesProvider;
    this.apiKeyProvider = apiKeyProvider;
  }

  @Override
  public AuthInterceptor get() {
    // Preferences is resolved before the key, matching the constructor's parameter order.
    return newInstance(preferencesProvider.get(), apiKeyProvider.get());
  }

  public static AuthInterceptor_Factory create(Provider<Preferences> preferencesProvider,
      Provider<String> apiKeyProvider) {
    return new AuthInterceptor_Factory(preferencesProvider, apiKeyProvider);
  }

  public static AuthInterceptor newInstance(Preferences preferences, String apiKey) {
    return new AuthInterceptor(preferences, apiKey);
  }
}
