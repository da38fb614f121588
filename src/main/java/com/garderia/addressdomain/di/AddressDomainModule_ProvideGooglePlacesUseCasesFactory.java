/*
 * Supplies GooglePlacesUseCases to Dagger from one coroutine dispatcher. The dispatcher is
 * resolved again on every get call and passed to AddressDomainModule.provideGooglePlacesUseCases.
 */
package com.garderia.addressdomain.di;

import com.garderia.addressdomain.usecase.GooglePlacesUseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AddressDomainModule_ProvideGooglePlacesUseCasesFactory implements Factory<GooglePlacesUseCases> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public AddressDomainModule_ProvideGooglePlacesUseCasesFactory(
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GooglePlacesUseCases get() {
    return provideGooglePlacesUseCases(ioDispatcherProvider.get());
  }

  public static AddressDomainModule_ProvideGooglePlacesUseCasesFactory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AddressDomainModule_ProvideGooglePlacesUseCasesFactory(ioDispatcherProvider);
  }

  /**
   * A null module result becomes an immediate exception here, so a missing instance fails at
   * injection time rather than on first use.
   */
  public static GooglePlacesUseCases provideGooglePlacesUseCases(CoroutineDispatcher ioDispatcher) {
    return Preconditions.checkNotNullFromProvides(AddressDomainModule.INSTANCE.provideGooglePlacesUseCases(ioDispatcher));
  }
}
