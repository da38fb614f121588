/*
 * Builds ActivityPrefillViewModel instances from four providers, one for each constructor
 * argument. A caller gets a factory through create(), which wraps the providers. Each get() on
 * that factory pulls one value from every provider and passes the four values to newInstance(),
 * which calls the constructor. A caller that already has all four dependencies can call
 * newInstance() directly and skip the providers.
 */
package com.garderia.activityui.activityprefill;

import com.garderia.activitydomain.usecase.FieldPictureValidateMetadataUseCase;
import com.garderia.addressdomain.usecase.GetGeocodeAndroidFromLatLngUseCase;
import com.garderia.common.usecase.ValidateImageUseCase;
import com.garderia.common.util.NetworkMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only providers, not resolved objects, so every call to get() looks up the dependencies
 * again.
 */
public final class ActivityPrefillViewModel_Factory implements Factory<ActivityPrefillViewModel> {
  private final Provider<NetworkMonitor> networkMonitorProvider;

  /**
   * The field name differs from its type, which is a provider of
   * GetGeocodeAndroidFromLatLngUseCase. It supplies the second constructor argument.
   */
  private final Provider<GetGeocodeAndroidFromLatLngUseCase> getMapAndroidFromLatLngUseCaseProvider;

  private final Provider<FieldPictureValidateMetadataUseCase> fieldPictureValidateMetadataUseCaseProvider;

  private final Provider<ValidateImageUseCase> validateImageUseCaseProvider;

  public ActivityPrefillViewModel_Factory(
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<GetGeocodeAndroidFromLatLngUseCase> getMapAndroidFromLatLngUseCaseProvider,
      Provider<FieldPictureValidateMetadataUseCase> fieldPictureValidateMetadataUseCaseProvider,
      Provider<ValidateImageUseCase> validateImageUseCaseProvider) {
    this.networkMonitorProvider = networkMonitorProvider;
    this.getMapAndroidFromLatLngUseCaseProvider = getMapAndroidFromLatLngUseCaseProvider;
    this.fieldPictureValidateMetadataUseCaseProvider = fieldPictureValidateMetadataUseCaseProvider;
    this.validateImageUseCaseProvider = validateImageUseCaseProvider;
  }

  @Override
  public ActivityPrefillViewModel get() {
    // The providers are read left to right in the constructor's parameter order: network monitor,
    // geocode use case, picture metadata validator, then image validator. Each call returns a new
    // ViewModel. Whether the dependencies are shared depends on how their own providers are bound.
    return newInstance(networkMonitorProvider.get(), getMapAndroidFromLatLngUseCaseProvider.get(), fieldPictureValidateMetadataUseCaseProvider.get(), validateImageUseCaseProvider.get());
  }

  /**
   * Each call allocates a new factory. The no-argument factories below instead return one shared
   * instance.
   */
  public static ActivityPrefillViewModel_Factory create(
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<GetGeocodeAndroidFromLatLngUseCase> getMapAndroidFromLatLngUseCaseProvider,
      Provider<FieldPictureValidateMetadataUseCase> fieldPictureValidateMetadataUseCaseProvider,
      Provider<ValidateImageUseCase> validateImageUseCaseProvider) {
    return new ActivityPrefillViewModel_Factory(networkMonitorProvider, getMapAndroidFromLatLngUseCaseProvider, fieldPictureValidateMetadataUseCaseProvider, validateImageUseCaseProvider);
  }

  public static ActivityPrefillViewModel newInstance(NetworkMonitor networkMonitor,
      GetGeocodeAndroidFromLatLngUseCase getMapAndroidFromLatLngUseCase,
      FieldPictureValidateMetadataUseCase fieldPictureValidateMetadataUseCase,
      ValidateImageUseCase validateImageUseCase) {
    return new ActivityPrefillViewModel(networkMonitor, getMapAndroidFromLatLngUseCase, fieldPictureValidateMetadataUseCase, validateImageUseCase);
  }
}
