/*
 * Supplies WeatherUseCase instances to Dagger from twelve Providers, one for each use case that
 * WeatherUseCase is constructed with. The constructor and create only store the Providers, so
 * nothing is resolved until get(). get() asks each Provider for a value and hands all twelve, in
 * field order, to newInstance. newInstance is a plain constructor call, so a WeatherUseCase can
 * also be built from already-resolved use cases without any Provider.
 */
package com.garderia.weatherdomain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeatherUseCase_Factory implements Factory<WeatherUseCase> {
  /**
   * Every field is final and set once in the constructor. The field order mirrors the parameter
   * order of newInstance and of the WeatherUseCase constructor, and get() relies on that order.
   */
  private final Provider<GetWeatherByFieldCropIdUseCase> getWeatherByFieldCropIdUseCaseProvider;

  private final Provider<GetWeatherFromCurrentLocationUseCase> getWeatherFromCurrentLocationUseCaseProvider;

  private final Provider<CheckExistingWeatherFollowUseCase> checkExistingWeatherFollowUseCaseProvider;

  /**
   * Fourth in every argument list. Each of the twelve Providers has a distinct type, so putting
   * two of them in the wrong order is caught at compile time rather than wiring the wrong use
   * case.
   */
  private final Provider<CheckIfWeatherFollowIsReachLimitUseCase> checkIfWeatherFollowIsReachLimitUseCaseProvider;

  private final Provider<SaveWeatherFollowUseCase> saveWeatherFollowUseCaseProvider;

  private final Provider<GetWeatherFollowDetailListUseCase> getWeatherFollowDetailListUseCaseProvider;

  private final Provider<EditWeatherFollowNameUseCase> editWeatherFollowNameUseCaseProvider;

  /**
   * The delete and insert Providers are eighth and ninth in all four argument lists. Keep the
   * constructor, create, get() and newInstance in step when adding or removing a dependency.
   */
  private final Provider<DeleteLocalWeatherFollowUseCase> deleteLocalWeatherFollowUseCaseProvider;

  private final Provider<InsertLocalWeatherFollowUseCase> insertLocalWeatherFollowUseCaseProvider;

  private final Provider<GetWeatherDetailByIdUseCase> getWeatherDetailByIdUseCaseProvider;

  private final Provider<GetWeatherByWeatherFollowIdUseCase> getWeatherByWeatherFollowIdUseCaseProvider;

  private final Provider<GetWeatherFollowByIdUseCase> getWeatherFollowByIdUseCaseProvider;

  /**
   * Only stores the Providers and calls get() on none of them. Building the factory therefore
   * creates no use case, and values are first requested in get().
   */
  public WeatherUseCase_Factory(
      Provider<GetWeatherByFieldCropIdUseCase> getWeatherByFieldCropIdUseCaseProvider,
      Provider<GetWeatherFromCurrentLocationUseCase> getWeatherFromCurrentLocationUseCaseProvider,
      Provider<CheckExistingWeatherFollowUseCase> checkExistingWeatherFollowUseCaseProvider,
      Provider<CheckIfWeatherFollowIsReachLimitUseCase> checkIfWeatherFollowIsReachLimitUseCaseProvider,
      Provider<SaveWeatherFollowUseCase> saveWeatherFollowUseCaseProvider,
      Provider<GetWeatherFollowDetailListUseCase> getWeatherFollowDetailListUseCaseProvider,
      Provider<EditWeatherFollowNameUseCase> editWeatherFollowNameUseCaseProvider,
      Provider<DeleteLocalWeatherFollowUseCase> deleteLocalWeatherFollowUseCaseProvider,
      Provider<InsertLocalWeatherFollowUseCase> insertLocalWeatherFollowUseCaseProvider,
      Provider<GetWeatherDetailByIdUseCase> getWeatherDetailByIdUseCaseProvider,
      Provider<GetWeatherByWeatherFollowIdUseCase> getWeatherByWeatherFollowIdUseCaseProvider,
      Provider<GetWeatherFollowByIdUseCase> getWeatherFollowByIdUseCaseProvider) {
    this.getWeatherByFieldCropIdUseCaseProvider = getWeatherByFieldCropIdUseCaseProvider;
    this.getWeatherFromCurrentLocationUseCaseProvider = getWeatherFromCurrentLocationUseCaseProvider;
    this.checkExistingWeatherFollowUseCaseProvider = checkExistingWeatherFollowUseCaseProvider;
    this.checkIfWeatherFollowIsReachLimitUseCaseProvider = checkIfWeatherFollowIsReachLimitUseCaseProvider;
    this.saveWeatherFollowUseCaseProvider = saveWeatherFollowUseCaseProvider;
    this.getWeatherFollowDetailListUseCaseProvider = getWeatherFollowDetailListUseCaseProvider;
    this.editWeatherFollowNameUseCaseProvider = editWeatherFollowNameUseCaseProvider;
    this.deleteLocalWeatherFollowUseCaseProvider = deleteLocalWeatherFollowUseCaseProvider;
    this.insertLocalWeatherFollowUseCaseProvider = insertLocalWeatherFollowUseCaseProvider;
    this.getWeatherDetailByIdUseCaseProvider = getWeatherDetailByIdUseCaseProvider;
    this.getWeatherByWeatherFollowIdUseCaseProvider = getWeatherByWeatherFollowIdUseCaseProvider;
    this.getWeatherFollowByIdUseCaseProvider = getWeatherFollowByIdUseCaseProvider;
  }

  @Override
  public WeatherUseCase get() {
    // Resolves all twelve Providers from left to right before construction. If any Provider.get()
    // throws, no WeatherUseCase is built and the exception leaves this method. The factory keeps
    // no cache, so each call constructs a new WeatherUseCase.
    return newInstance(getWeatherByFieldCropIdUseCaseProvider.get(), getWeatherFromCurrentLocationUseCaseProvider.get(), checkExistingWeatherFollowUseCaseProvider.get(), checkIfWeatherFollowIsReachLimitUseCaseProvider.get(), saveWeatherFollowUseCaseProvider.get(), getWeatherFollowDetailListUseCaseProvider.get(), editWeatherFollowNameUseCaseProvider.get(), deleteLocalWeatherFollowUseCaseProvider.get(), insertLocalWeatherFollowUseCaseProvider.get(), getWeatherDetailByIdUseCaseProvider.get(), getWeatherByWeatherFollowIdUseCaseProvider.get(), getWeatherFollowByIdUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor with no checks or caching. Two create calls with the
   * same Providers give two separate factories.
   */
  public static WeatherUseCase_Factory create(
      Provider<GetWeatherByFieldCropIdUseCase> getWeatherByFieldCropIdUseCaseProvider,
      Provider<GetWeatherFromCurrentLocationUseCase> getWeatherFromCurrentLocationUseCaseProvider,
      Provider<CheckExistingWeatherFollowUseCase> checkExistingWeatherFollowUseCaseProvider,
      Provider<CheckIfWeatherFollowIsReachLimitUseCase> checkIfWeatherFollowIsReachLimitUseCaseProvider,
      Provider<SaveWeatherFollowUseCase> saveWeatherFollowUseCaseProvider,
      Provider<GetWeatherFollowDetailListUseCase> getWeatherFollowDetailListUseCaseProvider,
      Provider<EditWeatherFollowNameUseCase> editWeatherFollowNameUseCaseProvider,
      Provider<DeleteLocalWeatherFollowUseCase> deleteLocalWeatherFollowUseCaseProvider,
      Provider<InsertLocalWeatherFollowUseCase> insertLocalWeatherFollowUseCaseProvider,
      Provider<GetWeatherDetailByIdUseCase> getWeatherDetailByIdUseCaseProvider,
      Provider<GetWeatherByWeatherFollowIdUseCase> getWeatherByWeatherFollowIdUseCaseProvider,
      Provider<GetWeatherFollowByIdUseCase> getWeatherFollowByIdUseCaseProvider) {
    return new WeatherUseCase_Factory(getWeatherByFieldCropIdUseCaseProvider, getWeatherFromCurrentLocationUseCaseProvider, checkExistingWeatherFollowUseCaseProvider, checkIfWeatherFollowIsReachLimitUseCaseProvider, saveWeatherFollowUseCaseProvider, getWeatherFollowDetailListUseCaseProvider, editWeatherFollowNameUseCaseProvider, deleteLocalWeatherFollowUseCaseProvider, insertLocalWeatherFollowUseCaseProvider, getWeatherDetailByIdUseCaseProvider, getWeatherByWeatherFollowIdUseCaseProvider, getWeatherFollowByIdUseCaseProvider);
  }

  /**
   * Builds a WeatherUseCase directly from already-resolved use cases, bypassing the Providers.
   * get() delegates here so construction happens in one place.
   */
  public static WeatherUseCase newInstance(
      GetWeatherByFieldCropIdUseCase getWeatherByFieldCropIdUseCase,
      GetWeatherFromCurrentLocationUseCase getWeatherFromCurrentLocationUseCase,
      CheckExistingWeatherFollowUseCase checkExistingWeatherFollowUseCase,
      CheckIfWeatherFollowIsReachLimitUseCase checkIfWeatherFollowIsReachLimitUseCase,
      SaveWeatherFollowUseCase saveWeatherFollowUseCase,
      GetWeatherFollowDetailListUseCase getWeatherFollowDetailListUseCase,
      EditWeatherFollowNameUseCase editWeatherFollowNameUseCase,
      DeleteLocalWeatherFollowUseCase deleteLocalWeatherFollowUseCase,
      InsertLocalWeatherFollowUseCase insertLocalWeatherFollowUseCase,
      GetWeatherDetailByIdUseCase getWeatherDetailByIdUseCase,
      GetWeatherByWeatherFollowIdUseCase getWeatherByWeatherFollowIdUseCase,
      GetWeatherFollowByIdUseCase getWeatherFollowByIdUseCase) {
    // Forwards the arguments unchanged and in parameter order. A change to the WeatherUseCase
    // constructor signature must be mirrored here, in get(), in create and in the factory
    // constructor.
    return new WeatherUseCase(getWeatherByFieldCropIdUseCase, getWeatherFromCurrentLocationUseCase, checkExistingWeatherFollowUseCase, checkIfWeatherFollowIsReachLimitUseCase, saveWeatherFollowUseCase, getWeatherFollowDetailListUseCase, editWeatherFollowNameUseCase, deleteLocalWeatherFollowUseCase, insertLocalWeatherFollowUseCase, getWeatherDetailByIdUseCase, getWeatherByWeatherFollowIdUseCase, getWeatherFollowByIdUseCase);
  }
}
