/*
 * Builds the aggregate UserDomainUseCases from eight dependencies: the factory stores one provider
 * per dependency, and get() resolves all eight and passes them, in parameter order, to a static
 * method that calls UserDomainModule.INSTANCE and rejects a null return. Nothing is resolved until
 * get() runs, and nothing is cached, so each get() asks every provider again and calls the module
 * once more.
 */
package com.garderia.userdomain.di;

import android.content.Context;

import com.garderia.common.domain.Preferences;
import com.garderia.common.usecase.GetUserIdUseCase;
import com.garderia.filedomain.repository.ImageDataRepository;
import com.garderia.userdomain.repository.PrivacyRepository;
import com.garderia.userdomain.repository.UserRepository;
import com.garderia.userdomain.usecase.CalculateCountdownSecondUseCase;
import com.garderia.userdomain.usecase.ClearUserDataUseCase;
import com.garderia.userdomain.usecase.UserDomainUseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserDomainModule_ProvideUserDomainUseCasesFactory implements Factory<UserDomainUseCases> {
  private final Provider<Context> contextProvider;

  private final Provider<PrivacyRepository> privacyRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ImageDataRepository> imageDataRepositoryProvider;

  private final Provider<GetUserIdUseCase> getUserIdUseCaseProvider;

  private final Provider<CalculateCountdownSecondUseCase> calculateCountdownSecondUseCaseProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<ClearUserDataUseCase> clearUserDataUseCaseProvider;

  /**
   * The eight providers are stored as given; each has a distinct type argument, so passing them in
   * the wrong order fails to compile rather than wiring the wrong dependency.
   */
  public UserDomainModule_ProvideUserDomainUseCasesFactory(Provider<Context> contextProvider,
      Provider<PrivacyRepository> privacyRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ImageDataRepository> imageDataRepositoryProvider,
      Provider<GetUserIdUseCase> getUserIdUseCaseProvider,
      Provider<CalculateCountdownSecondUseCase> calculateCountdownSecondUseCaseProvider,
      Provider<Preferences> preferencesProvider,
      Provider<ClearUserDataUseCase> clearUserDataUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.privacyRepositoryProvider = privacyRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.imageDataRepositoryProvider = imageDataRepositoryProvider;
    this.getUserIdUseCaseProvider = getUserIdUseCaseProvider;
    this.calculateCountdownSecondUseCaseProvider = calculateCountdownSecondUseCaseProvider;
    this.preferencesProvider = preferencesProvider;
    this.clearUserDataUseCaseProvider = clearUserDataUseCaseProvider;
  }

  @Override
  public UserDomainUseCases get() {
    // Java evaluates these arguments left to right, so Context is resolved first and
    // ClearUserDataUseCase last; if one provider throws, the ones after it are not called and no
    // UserDomainUseCases is built.
    return provideUserDomainUseCases(contextProvider.get(), privacyRepositoryProvider.get(), userRepositoryProvider.get(), imageDataRepositoryProvider.get(), getUserIdUseCaseProvider.get(), calculateCountdownSecondUseCaseProvider.get(), preferencesProvider.get(), clearUserDataUseCaseProvider.get());
  }

  /**
   * Same as the constructor; it does not check the providers, so a null provider only surfaces
   * when get() calls it.
   */
  public static UserDomainModule_ProvideUserDomainUseCasesFactory create(
      Provider<Context> contextProvider, Provider<PrivacyRepository> privacyRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ImageDataRepository> imageDataRepositoryProvider,
      Provider<GetUserIdUseCase> getUserIdUseCaseProvider,
      Provider<CalculateCountdownSecondUseCase> calculateCountdownSecondUseCaseProvider,
      Provider<Preferences> preferencesProvider,
      Provider<ClearUserDataUseCase> clearUserDataUseCaseProvider) {
    return new UserDomainModule_ProvideUserDomainUseCasesFactory(contextProvider, privacyRepositoryProvider, userRepositoryProvider, imageDataRepositoryProvider, getUserIdUseCaseProvider, calculateCountdownSecondUseCaseProvider, preferencesProvider, clearUserDataUseCaseProvider);
  }

  /**
   * Takes already resolved dependencies, so it can build the aggregate without any providers; the
   * argument order matches the module method, which it forwards unchanged.
   */
  public static UserDomainUseCases provideUserDomainUseCases(Context context,
      PrivacyRepository privacyRepository, UserRepository userRepository,
      ImageDataRepository imageDataRepository, GetUserIdUseCase getUserIdUseCase,
      CalculateCountdownSecondUseCase calculateCountdownSecondUseCase, Preferences preferences,
      ClearUserDataUseCase clearUserDataUseCase) {
    // checkNotNullFromProvides throws if the module returns null, so callers of get() never
    // receive a null UserDomainUseCases.
    return Preconditions.checkNotNullFromProvides(UserDomainModule.INSTANCE.provideUserDomainUseCases(context, privacyRepository, userRepository, imageDataRepository, getUserIdUseCase, calculateCountdownSecondUseCase, preferences, clearUserDataUseCase));
  }
}
