/*
 * Assembles an ImageUseCases object from six use-case dependencies, each supplied by its own
 * Provider. The constructor and create() only store the providers. get() resolves all six and
 * passes them to newInstance, which forwards them by position to the ImageUseCases constructor.
 * Nothing is cached here, so every get() call yields a new ImageUseCases and asks each provider
 * again.
 */
package com.garderia.filedomain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageUseCases_Factory implements Factory<ImageUseCases> {
  /**
   * Provider for the FetchImagePresignedUrl use case, passed first to the constructor as
   * fetchImageData.
   */
  private final Provider<FetchImagePresignedUrl> fetchImageDataProvider;

  private final Provider<ReserveImage> reserveImageProvider;

  private final Provider<UploadImage> uploadImageProvider;

  private final Provider<SaveImageToFileCache> saveImageToFileCacheProvider;

  private final Provider<GetImageFromFileCache> getImageFromFileCacheProvider;

  private final Provider<LoadPDF> loadPDFProvider;

  public ImageUseCases_Factory(Provider<FetchImagePresignedUrl> fetchImageDataProvider,
      Provider<ReserveImage> reserveImageProvider, Provider<UploadImage> uploadImageProvider,
      Provider<SaveImageToFileCache> saveImageToFileCacheProvider,
      Provider<GetImageFromFileCache> getImageFromFileCacheProvider,
      Provider<LoadPDF> loadPDFProvider) {
    this.fetchImageDataProvider = fetchImageDataProvider;
    this.reserveImageProvider = reserveImageProvider;
    this.uploadImageProvider = uploadImageProvider;
    this.saveImageToFileCacheProvider = saveImageToFileCacheProvider;
    this.getImageFromFileCacheProvider = getImageFromFileCacheProvider;
    this.loadPDFProvider = loadPDFProvider;
  }

  @Override
  public ImageUseCases get() {
    // Resolves each provider once, in constructor-parameter order, so each call makes six provider
    // lookups. If any lookup throws, no ImageUseCases is built.
    return newInstance(fetchImageDataProvider.get(), reserveImageProvider.get(), uploadImageProvider.get(), saveImageToFileCacheProvider.get(), getImageFromFileCacheProvider.get(), loadPDFProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same six providers in the same order.
   */
  public static ImageUseCases_Factory create(
      Provider<FetchImagePresignedUrl> fetchImageDataProvider,
      Provider<ReserveImage> reserveImageProvider, Provider<UploadImage> uploadImageProvider,
      Provider<SaveImageToFileCache> saveImageToFileCacheProvider,
      Provider<GetImageFromFileCache> getImageFromFileCacheProvider,
      Provider<LoadPDF> loadPDFProvider) {
    return new ImageUseCases_Factory(fetchImageDataProvider, reserveImageProvider, uploadImageProvider, saveImageToFileCacheProvider, getImageFromFileCacheProvider, loadPDFProvider);
  }

  /**
   * Takes already-resolved use cases and calls the ImageUseCases constructor with them unchanged,
   * skipping the providers.
   */
  public static ImageUseCases newInstance(FetchImagePresignedUrl fetchImageData,
      ReserveImage reserveImage, UploadImage uploadImage,
      SaveImageToFileCache saveImageToFileCache, GetImageFromFileCache getImageFromFileCache,
      LoadPDF loadPDF) {
    return new ImageUseCases(fetchImageData, reserveImage, uploadImage, saveImageToFileCache, getImageFromFileCache, loadPDF);
  }
}
