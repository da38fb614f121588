/*
 * Sets six fields of a FarmerApplication from providers: the worker factory, the database, the
 * guest UUID use case, and the three use cases that save the country, language and currency ids.
 * injectMembers takes one value from each provider and writes it through a static setter, in the
 * order the constructor lists them. Each static setter assigns a field directly, so those fields
 * must be non-private and reachable from this package. The setters also let code that already
 * holds a value set one field without providers. Nothing checks for null, so a null from a
 * provider is stored as it is.
 */
package com.garderia.agrifarm;

import androidx.hilt.work.HiltWorkerFactory;

import com.garderia.common.usecase.GenGuestUUIDUseCase;
import com.garderia.common.usecase.SaveCountryIdUseCase;
import com.garderia.common.usecase.SaveCurrencyIdUseCase;
import com.garderia.common.usecase.SaveLanguageIdUseCase;
import com.garderia.database.AgriFarmerDataBase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FarmerApplication_MembersInjector implements MembersInjector<FarmerApplication> {
  private final Provider<HiltWorkerFactory> hiltWorkerFactoryProvider;

  private final Provider<AgriFarmerDataBase> agriFarmerDataBaseProvider;

  private final Provider<GenGuestUUIDUseCase> genGuestUUIDUseCaseProvider;

  private final Provider<SaveCountryIdUseCase> saveCountryIdUseCaseProvider;

  private final Provider<SaveLanguageIdUseCase> saveLanguageIdUseCaseProvider;

  private final Provider<SaveCurrencyIdUseCase> saveCurrencyIdUseCaseProvider;

  public FarmerApplication_MembersInjector(Provider<HiltWorkerFactory> hiltWorkerFactoryProvider,
      Provider<AgriFarmerDataBase> agriFarmerDataBaseProvider,
      Provider<GenGuestUUIDUseCase> genGuestUUIDUseCaseProvider,
      Provider<SaveCountryIdUseCase> saveCountryIdUseCaseProvider,
      Provider<SaveLanguageIdUseCase> saveLanguageIdUseCaseProvider,
      Provider<SaveCurrencyIdUseCase> saveCurrencyIdUseCaseProvider) {
    this.hiltWorkerFactoryProvider = hiltWorkerFactoryProvider;
    this.agriFarmerDataBaseProvider = agriFarmerDataBaseProvider;
    this.genGuestUUIDUseCaseProvider = genGuestUUIDUseCaseProvider;
    this.saveCountryIdUseCaseProvider = saveCountryIdUseCaseProvider;
    this.saveLanguageIdUseCaseProvider = saveLanguageIdUseCaseProvider;
    this.saveCurrencyIdUseCaseProvider = saveCurrencyIdUseCaseProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers see only injectMembers. The
   * providers are stored here and are not called until injection.
   */
  public static MembersInjector<FarmerApplication> create(
      Provider<HiltWorkerFactory> hiltWorkerFactoryProvider,
      Provider<AgriFarmerDataBase> agriFarmerDataBaseProvider,
      Provider<GenGuestUUIDUseCase> genGuestUUIDUseCaseProvider,
      Provider<SaveCountryIdUseCase> saveCountryIdUseCaseProvider,
      Provider<SaveLanguageIdUseCase> saveLanguageIdUseCaseProvider,
      Provider<SaveCurrencyIdUseCase> saveCurrencyIdUseCaseProvider) {
    return new FarmerApplication_MembersInjector(hiltWorkerFactoryProvider, agriFarmerDataBaseProvider, genGuestUUIDUseCaseProvider, saveCountryIdUseCaseProvider, saveLanguageIdUseCaseProvider, saveCurrencyIdUseCaseProvider);
  }

  @Override
  public void injectMembers(FarmerApplication instance) {
    // Each provider is called only when injectMembers runs, not at construction. If one provider
    // throws, the fields set before it keep their new values, because nothing is rolled back.
    injectHiltWorkerFactory(instance, hiltWorkerFactoryProvider.get());
    injectAgriFarmerDataBase(instance, agriFarmerDataBaseProvider.get());
    injectGenGuestUUIDUseCase(instance, genGuestUUIDUseCaseProvider.get());
    injectSaveCountryIdUseCase(instance, saveCountryIdUseCaseProvider.get());
    injectSaveLanguageIdUseCase(instance, saveLanguageIdUseCaseProvider.get());
    injectSaveCurrencyIdUseCase(instance, saveCurrencyIdUseCaseProvider.get());
  }

  public static void injectHiltWorkerFactory(FarmerApplication instance,
      HiltWorkerFactory hiltWorkerFactory) {
    // Plain assignment with no checks; calling it again overwrites the earlier value.
    instance.hiltWorkerFactory = hiltWorkerFactory;
  }

  public static void injectAgriFarmerDataBase(FarmerApplication instance,
      AgriFarmerDataBase agriFarmerDataBase) {
    instance.agriFarmerDataBase = agriFarmerDataBase;
  }

  public static void injectGenGuestUUIDUseCase(FarmerApplication instance,
      GenGuestUUIDUseCase genGuestUUIDUseCase) {
    instance.genGuestUUIDUseCase = genGuestUUIDUseCase;
  }

  public static void injectSaveCountryIdUseCase(FarmerApplication instance,
      SaveCountryIdUseCase saveCountryIdUseCase) {
    instance.saveCountryIdUseCase = saveCountryIdUseCase;
  }

  public static void injectSaveLanguageIdUseCase(FarmerApplication instance,
      SaveLanguageIdUseCase saveLanguageIdUseCase) {
    instance.saveLanguageIdUseCase = saveLanguageIdUseCase;
  }

  public static void injectSaveCurrencyIdUseCase(FarmerApplication instance,
      SaveCurrencyIdUseCase saveCurrencyIdUseCase) {
    instance.saveCurrencyIdUseCase = saveCurrencyIdUseCase;
  }
}
