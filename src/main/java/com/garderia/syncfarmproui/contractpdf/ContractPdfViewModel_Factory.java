package com.garderia.syncfarmproui.contractpdf;

import com.garderia.filedomain.usecase.LoadPDF;
import com.garderia.filedomain.usecase.SharedPDFUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Constructs ContractPdfViewModel from a LoadPDF use case and a SharedPDFUseCase, each supplied by
 * a provider stored at create time. get() resolves both and forwards them to newInstance.
 * newInstance can also be used directly when the dependencies are already at hand.
 */
public final class ContractPdfViewModel_Factory implements Factory<ContractPdfViewModel> {
  private final Provider<LoadPDF> loadPDFProvider;

  private final Provider<SharedPDFUseCase> sharedPDFUseCaseProvider;

  public ContractPdfViewModel_Factory(Provider<LoadPDF> loadPDFProvider,
      Provider<SharedPDFUseCase> sharedPDFUseCaseProvider) {
    this.loadPDFProvider = loadPDFProvider;
    this.sharedPDFUseCaseProvider = sharedPDFUseCaseProvider;
  }

  @Override
  public ContractPdfViewModel get() {
    // Both providers are asked again on each call, so every invocation yields a separate view
    // model.
    return newInstance(loadPDFProvider.get(), sharedPDFUseCaseProvider.get());
  }

  public static ContractPdfViewModel_Factory create(Provider<LoadPDF> loadPDFProvider,
      Provider<SharedPDFUseCase> sharedPDFUseCaseProvider) {
    return new ContractPdfViewModel_Factory(loadPDFProvider, sharedPDFUseCaseProvider);
  }

  public static ContractPdfViewModel newInstance(LoadPDF loadPDF,
      SharedPDFUseCase sharedPDFUseCase) {
    return new ContractPdfViewModel(loadPDF, sharedPDFUseCase);
  }
}
