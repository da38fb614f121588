/*
 * Builds AgriFarmerAttachmentViewModel objects for Dagger: get() takes a LoadPDF from the stored
 * provider and passes it to newInstance, so each call constructs a new view model.
 */
package com.garderia.fileui.attachment;

import com.garderia.filedomain.usecase.LoadPDF;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgriFarmerAttachmentViewModel_Factory implements Factory<AgriFarmerAttachmentViewModel> {
  private final Provider<LoadPDF> loadPDFProvider;

  public AgriFarmerAttachmentViewModel_Factory(Provider<LoadPDF> loadPDFProvider) {
    this.loadPDFProvider = loadPDFProvider;
  }

  @Override
  public AgriFarmerAttachmentViewModel get() {
    return newInstance(loadPDFProvider.get());
  }

  public static AgriFarmerAttachmentViewModel_Factory create(
      Provider<LoadPDF> loadPDFProvider) {
    return new AgriFarmerAttachmentViewModel_Factory(loadPDFProvider);
  }

  /**
   * Static path for building the view model directly from a LoadPDF already in hand, without a
   * provider.
   */
  public static AgriFarmerAttachmentViewModel newInstance(LoadPDF loadPDF) {
    return new AgriFarmerAttachmentViewModel(loadPDF);
  }
}
