/*
 * Supplies GetGeocodeAndroidFromLatLngUseCase to Dagger from a Context and a coroutine dispatcher.
 * Both are resolved on each get call and passed to
 * AddressDomainSingletonModule.provideGetGeocodeAndroidFromLatLngUseCase.
 */
package com.garderia.addressdomain.di;

import android.content.Context;

import com.garderia.addressdomain.usecase.GetGeocodeAndroidFromLatLngUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AddressDomainSingletonModule_ProvideGetGeocodeAndroidFromLatLngUseCaseFactory implements Factory<GetGeocodeAndroidFromLatLngUseCase> {
  private final Provider<Context> contextProvider;

  /**
   * Passed through unchanged to the module method together with the Context.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public AddressDomainSingletonModule_ProvideGetGeocodeAndroidFromLatLngUseCaseFactory(
      Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Resolves the Context before the dispatcher. If either provider throws, no use case is built.
   */
  @Override
  public GetGeocodeAndroidFromLatLngUseCase get() {
    return provideGetGeocodeAndroidFromLatLngUseCase(contextProvider.get(), ioDispatcherProvider.get());
  }

  public static AddressDomainSingletonModule_ProvideGetGeocodeAndroidFromLatLngUseCaseFactory create(
      Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AddressDomainSingletonModule_ProvideGetGeocodeAndroidFromLatLngUseCaseFactory(contextProvider, ioDispatcherProvider);
  }

  /**
   * checkNotNullFromProvides throws when the module returns null, so factories that take this use
   * case as input never receive null from here.
   */
  public static GetGeocodeAndroidFromLatLngUseCase provideGetGeocodeAndroidFromLatLngUseCase(
      Context context, CoroutineDispatcher ioDispatcher) {
    return Preconditions.checkNotNullFromProvides(AddressDomainSingletonModule.INSTANCE.provideGetGeocodeAndroidFromLatLngUseCase(context, ioDispatcher));
  }
}
