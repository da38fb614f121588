/*
 * Supplies ActivityCameraViewModel objects for Dagger. The view model is built from an Android
 * Context, location check, enable and fetch use cases, image metadata extraction, and a field
 * GeoJSON lookup. The constructor stores six providers. get() resolves all six in a fixed order
 * and passes them to newInstance, which calls the view model constructor with the same order.
 * create() builds the factory from providers, and ActivityCameraViewModel_HiltModules registers
 * the view model type under its class key.
 */
package com.garderia.activityui.activitycamera;

import android.content.Context;

import com.garderia.addressdomain.usecase.CheckLocationEnabledUseCase;
import com.garderia.addressdomain.usecase.GetCurrentLocationUseCase;
import com.garderia.addressdomain.usecase.TurnOnLocationUseCase;
import com.garderia.common.usecase.GetMetadataFromImageUseCase;
import com.garderia.fielddomain.usecase.GetFieldGeoJsonByFieldCropIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityCameraViewModel_Factory implements Factory<ActivityCameraViewModel> {
  /**
   * The Context is obtained through the graph like every other dependency. Which Context is bound
   * is decided outside this class.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CheckLocationEnabledUseCase> checkLocationEnabledUseCaseProvider;

  private final Provider<TurnOnLocationUseCase> turnOnLocationUseCaseProvider;

  private final Provider<GetMetadataFromImageUseCase> getMetadataFromImageUseCaseProvider;

  private final Provider<GetCurrentLocationUseCase> getCurrentLocationUseCaseProvider;

  private final Provider<GetFieldGeoJsonByFieldCropIdUseCase> getFieldGeoJsonByFieldCropIdUseCaseProvider;

  public ActivityCameraViewModel_Factory(Provider<Context> contextProvider,
      Provider<CheckLocationEnabledUseCase> checkLocationEnabledUseCaseProvider,
      Provider<TurnOnLocationUseCase> turnOnLocationUseCaseProvider,
      Provider<GetMetadataFromImageUseCase> getMetadataFromImageUseCaseProvider,
      Provider<GetCurrentLocationUseCase> getCurrentLocationUseCaseProvider,
      Provider<GetFieldGeoJsonByFieldCropIdUseCase> getFieldGeoJsonByFieldCropIdUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.checkLocationEnabledUseCaseProvider = checkLocationEnabledUseCaseProvider;
    this.turnOnLocationUseCaseProvider = turnOnLocationUseCaseProvider;
    this.getMetadataFromImageUseCaseProvider = getMetadataFromImageUseCaseProvider;
    this.getCurrentLocationUseCaseProvider = getCurrentLocationUseCaseProvider;
    this.getFieldGeoJsonByFieldCropIdUseCaseProvider = getFieldGeoJsonByFieldCropIdUseCaseProvider;
  }

  @Override
  public ActivityCameraViewModel get() {
    // The arguments are evaluated left to right: context, location-enabled check,
    // turn-on-location, image metadata, current location, then field GeoJSON. Each call builds a
    // new view model.
    return newInstance(contextProvider.get(), checkLocationEnabledUseCaseProvider.get(), turnOnLocationUseCaseProvider.get(), getMetadataFromImageUseCaseProvider.get(), getCurrentLocationUseCaseProvider.get(), getFieldGeoJsonByFieldCropIdUseCaseProvider.get());
  }

  public static ActivityCameraViewModel_Factory create(Provider<Context> contextProvider,
      Provider<CheckLocationEnabledUseCase> checkLocationEnabledUseCaseProvider,
      Provider<TurnOnLocationUseCase> turnOnLocationUseCaseProvider,
      Provider<GetMetadataFromImageUseCase> getMetadataFromImageUseCaseProvider,
      Provider<GetCurrentLocationUseCase> getCurrentLocationUseCaseProvider,
      Provider<GetFieldGeoJsonByFieldCropIdUseCase> getFieldGeoJsonByFieldCropIdUseCaseProvider) {
    // The parameter order here mirrors the constructor and get(), so adding a dependency means
    // updating all three in the same position.
    return new ActivityCameraViewModel_Factory(contextProvider, checkLocationEnabledUseCaseProvider, turnOnLocationUseCaseProvider, getMetadataFromImageUseCaseProvider, getCurrentLocationUseCaseProvider, getFieldGeoJsonByFieldCropIdUseCaseProvider);
  }

  public static ActivityCameraViewModel newInstance(Context context,
      CheckLocationEnabledUseCase checkLocationEnabledUseCase,
      TurnOnLocationUseCase turnOnLocationUseCase,
      GetMetadataFromImageUseCase getMetadataFromImageUseCase,
      GetCurrentLocationUseCase getCurrentLocationUseCase,
      GetFieldGeoJsonByFieldCropIdUseCase getFieldGeoJsonByFieldCropIdUseCase) {
    // The view model receives the resolved objects directly, not their providers.
    return new ActivityCameraViewModel(context, checkLocationEnabledUseCase, turnOnLocationUseCase, getMetadataFromImageUseCase, getCurrentLocationUseCase, getFieldGeoJsonByFieldCropIdUseCase);
  }
}
