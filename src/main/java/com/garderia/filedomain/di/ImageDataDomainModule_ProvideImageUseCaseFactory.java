/*
 * Builds the ImageUseCases bundle by gathering six separate image operations: fetching a presigned
 * URL, reserving an image, uploading, saving to and reading from the file cache, and loading a
 * PDF. The factory holds one Provider for each operation and nothing else. Each get() reads all
 * six providers in a fixed order and passes the values to
 * ImageDataDomainModule.INSTANCE.provideImageUseCase. checkNotNullFromProvides then turns a null
 * result into a NullPointerException. The resulting bundle is one of the inputs of the summary
 * field view model factory, so every image operation a view model uses passes through here.
 */
package com.garderia.filedomain.di;

import com.garderia.filedomain.usecase.FetchImagePresignedUrl;
import com.garderia.filedomain.usecase.GetImageFromFileCache;
import com.garderia.filedomain.usecase.ImageUseCases;
import com.garderia.filedomain.usecase.LoadPDF;
import com.garderia.filedomain.usecase.ReserveImage;
import com.garderia.filedomain.usecase.SaveImageToFileCache;
import com.garderia.filedomain.usecase.UploadImage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each field is a separate provider, so a change to how one operation is bound does not affect the
 * other five.
 */
public final class ImageDataDomainModule_ProvideImageUseCaseFactory implements Factory<ImageUseCases> {
  private final Provider<FetchImagePresignedUrl> fetchImagePresignedUrlProvider;

  private final Provider<ReserveImage> reserveImageProvider;

  private final Provider<UploadImage> uploadImageProvider;

  private final Provider<SaveImageToFileCache> saveImageToFileCacheProvider;

  private final Provider<GetImageFromFileCache> getImageFromFileCacheProvider;

  private final Provider<LoadPDF> loadPDFProvider;

  public ImageDataDomainModule_ProvideImageUseCaseFactory(
      Provider<FetchImagePresignedUrl> fetchImagePresignedUrlProvider,
      Provider<ReserveImage> reserveImageProvider, Provider<UploadImage> uploadImageProvider,
      Provider<SaveImageToFileCache> saveImageToFileCacheProvider,
      Provider<GetImageFromFileCache> getImageFromFileCacheProvider,
      Provider<LoadPDF> loadPDFProvider) {
    this.fetchImagePresignedUrlProvider = fetchImagePresignedUrlProvider;
    this.reserveImageProvider = reserveImageProvider;
    this.uploadImageProvider = uploadImageProvider;
    this.saveImageToFileCacheProvider = saveImageToFileCacheProvider;
    this.getImageFromFileCacheProvider = getImageFromFileCacheProvider;
    this.loadPDFProvider = loadPDFProvider;
  }

  @Override
  public ImageUseCases get() {
    // The values are read in the same order as the parameters of provideImageUseCase. If one
    // provider throws, the bundle is not built and the error reaches the caller of get().
    return provideImageUseCase(fetchImagePresignedUrlProvider.get(), reserveImageProvider.get(), uploadImageProvider.get(), saveImageToFileCacheProvider.get(), getImageFromFileCacheProvider.get(), loadPDFProvider.get());
  }

  public static ImageDataDomainModule_ProvideImageUseCaseFactory create(
      Provider<FetchImagePresignedUrl> fetchImagePresignedUrlProvider,
      Provider<ReserveImage> reserveImageProvider, Provider<UploadImage> uploadImageProvider,
      Provider<SaveImageToFileCache> saveImageToFileCacheProvider,
      Provider<GetImageFromFileCache> getImageFromFileCacheProvider,
      Provider<LoadPDF> loadPDFProvider) {
    return new ImageDataDomainModule_ProvideImageUseCaseFactory(fetchImagePresignedUrlProvider, reserveImageProvider, uploadImageProvider, saveImageToFileCacheProvider, getImageFromFileCacheProvider, loadPDFProvider);
  }

  /**
   * Callers that already hold all six operations can use this method directly. The parameter order
   * must match the module method's signature, because the order is the only thing that ties each
   * value to its slot.
   */
  public static ImageUseCases provideImageUseCase(FetchImagePresignedUrl fetchImagePresignedUrl,
      ReserveImage reserveImage, UploadImage uploadImage,
      SaveImageToFileCache saveImageToFileCache, GetImageFromFileCache getImageFromFileCache,
      LoadPDF loadPDF) {
    // ImageDataDomainModule is reached through its INSTANCE field, so the module object's own
    // method decides how the six operations are combined into the bundle.
    return Preconditions.checkNotNullFromProvides(ImageDataDomainModule.INSTANCE.provideImageUseCase(fetchImagePresignedUrl, reserveImage, uploadImage, saveImageToFileCache, getImageFromFileCache, loadPDF));
  }
}
