package com.garderia.syncfarmproui.contract;

import com.garderia.analytic.provide.AnalyticsHelper;
import com.garderia.filedomain.usecase.ImageUseCases;
import com.garderia.filedomain.usecase.SharedPDFUseCase;
import com.garderia.syncfarmprodomain.usecase.SyncFarmProUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Assembles ContractInfoViewModel from four dependencies: sync use cases, image use cases, the PDF
 * sharing use case and an analytics helper, each taken from its own provider. create stores the
 * providers, and get() resolves them and hands the results to newInstance. newInstance calls the
 * constructor with the arguments in the same order.
 */
public final class ContractInfoViewModel_Factory implements Factory<ContractInfoViewModel> {
  private final Provider<SyncFarmProUseCases> syncFarmProUseCasesProvider;

  private final Provider<ImageUseCases> imageUseCasesProvider;

  private final Provider<SharedPDFUseCase> sharedPDFUseCaseProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public ContractInfoViewModel_Factory(
      Provider<SyncFarmProUseCases> syncFarmProUseCasesProvider,
      Provider<ImageUseCases> imageUseCasesProvider,
      Provider<SharedPDFUseCase> sharedPDFUseCaseProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.syncFarmProUseCasesProvider = syncFarmProUseCasesProvider;
    this.imageUseCasesProvider = imageUseCasesProvider;
    this.sharedPDFUseCaseProvider = sharedPDFUseCaseProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public ContractInfoViewModel get() {
    // Providers are resolved left to right in constructor order. Every call resolves all four
    // again and builds a new view model, so nothing is cached between calls.
    return newInstance(syncFarmProUseCasesProvider.get(), imageUseCasesProvider.get(), sharedPDFUseCaseProvider.get(), analyticsHelperProvider.get());
  }

  public static ContractInfoViewModel_Factory create(
      Provider<SyncFarmProUseCases> syncFarmProUseCasesProvider,
      Provider<ImageUseCases> imageUseCasesProvider,
      Provider<SharedPDFUseCase> sharedPDFUseCaseProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new ContractInfoViewModel_Factory(syncFarmProUseCasesProvider, imageUseCasesProvider, sharedPDFUseCaseProvider, analyticsHelperProvider);
  }

  public static ContractInfoViewModel newInstance(SyncFarmProUseCases syncFarmProUseCases,
      ImageUseCases imageUseCases, SharedPDFUseCase sharedPDFUseCase,
      AnalyticsHelper analyticsHelper) {
    // Arguments are positional, so any change to the ContractInfoViewModel constructor's parameter
    // list needs matching changes to newInstance, get(), create and the stored provider fields.
    return new ContractInfoViewModel(syncFarmProUseCases, imageUseCases, sharedPDFUseCase, analyticsHelper);
  }
}
