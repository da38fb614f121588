/*
 * Supplies GenerateQrCodeUseCase instances to Dagger: get() reads a Context from the injected
 * provider and passes it to the static provide method, which delegates to the UserDomainModule
 * singleton and refuses a null result.
 */
package com.garderia.userdomain.di;

import android.content.Context;

import com.garderia.userdomain.usecase.GenerateQrCodeUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserDomainModule_ProvideGenerateQrCodeUseCaseFactory implements Factory<GenerateQrCodeUseCase> {
  private final Provider<Context> contextProvider;

  public UserDomainModule_ProvideGenerateQrCodeUseCaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GenerateQrCodeUseCase get() {
    // Each call asks the provider for a Context again and reruns the module method; this class
    // caches nothing.
    return provideGenerateQrCodeUseCase(contextProvider.get());
  }

  public static UserDomainModule_ProvideGenerateQrCodeUseCaseFactory create(
      Provider<Context> contextProvider) {
    return new UserDomainModule_ProvideGenerateQrCodeUseCaseFactory(contextProvider);
  }

  public static GenerateQrCodeUseCase provideGenerateQrCodeUseCase(Context context) {
    return Preconditions.checkNotNullFromProvides(UserDomainModule.INSTANCE.provideGenerateQrCodeUseCase(context));
  }
}
