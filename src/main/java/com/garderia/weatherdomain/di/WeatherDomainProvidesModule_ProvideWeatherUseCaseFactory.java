/*
 * Assembles one WeatherUseCase from twelve separate weather use-case objects. The factory holds
 * one provider per use case. get() resolves all twelve and passes them, in a fixed order, to
 * WeatherDomainProvidesModule's provider method through the module's INSTANCE field. The result is
 * null-checked before it reaches Dagger.
 */
package com.garderia.weatherdomain.di;

import com.garderia.weatherdomain.usecase.CheckExistingWeatherFollowUseCase;
import com.garderia.weatherdomain.usecase.CheckIfWeatherFollowIsReachLimitUseCase;
import com.garderia.weatherdomain.usecase.DeleteLocalWeatherFollowUseCase;
import com.garderia.weatherdomain.usecase.EditWeatherFollowNameUseCase;
import com.garderia.weatherdomain.usecase.GetWeatherByFieldCropIdUseCase;
import com.garderia.weatherdomain.usecase.GetWeatherByWeatherFollowIdUseCase;
import com.garderia.weatherdomain.usecase.GetWeatherDetailByIdUseCaseImpl;
import com.garderia.weatherdomain.usecase.GetWeatherFollowByIdUseCase;
import com.garderia.weatherdomain.usecase.GetWeatherFollowDetailListUseCase;
import com.garderia.weatherdomain.usecase.GetWeatherFromCurrentLocationUseCase;
import com.garderia.weatherdomain.usecase.InsertLocalWeatherFollowUseCase;
import com.garderia.weatherdomain.usecase.SaveWeatherFollowUseCase;
import com.garderia.weatherdomain.usecase.WeatherUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WeatherDomainProvidesModule_ProvideWeatherUseCaseFactory implements Factory<WeatherUseCase> {
  /**
   * Providers are held instead of use cases, so no use case is created until get() runs. Each
   * field's type also fixes which binding must exist for the graph to compile.
   */
  private final Provider<GetWeatherByFieldCropIdUseCase> getWeatherByFieldCropIdUseCaseProvider;

  private final Provider<GetWeatherFromCurrentLocationUseCase> getWeatherFromCurrentLocationUseCaseProvider;

  private final Provider<GetWeatherFollowDetailListUseCase> getWeatherFollowDetailListUseCaseProvider;

  private final Provider<DeleteLocalWeatherFollowUseCase> deleteLocalWeatherFollowUseCaseProvider;

  private final Provider<EditWeatherFollowNameUseCase> editWeatherFollowNameUseCaseProvider;

  private final Provider<CheckExistingWeatherFollowUseCase> checkExistingWeatherFollowUseCaseProvider;

  private final Provider<CheckIfWeatherFollowIsReachLimitUseCase> checkIfWeatherFollowIsReachLimitUseCaseProvider;

  /**
   * This provider is typed by GetWeatherDetailByIdUseCaseImpl itself, so the graph needs a binding
   * for exactly that type; a binding for some other type would not satisfy it.
   */
  private final Provider<GetWeatherDetailByIdUseCaseImpl> getWeatherDetailByIdUseCaseImplProvider;

  private final Provider<InsertLocalWeatherFollowUseCase> insertLocalWeatherFollowUseCaseProvider;

  private final Provider<SaveWeatherFollowUseCase> saveWeatherFollowUseCaseProvider;

  private final Provider<GetWeatherByWeatherFollowIdUseCase> getWeatherByWeatherFollowIdUseCaseProvider;

  private final Provider<GetWeatherFollowByIdUseCase> getWeatherFollowByIdUseCaseProvider;

  /**
   * The twelve parameters are stored here and passed on later in one fixed order. Because every
   * parameter has a distinct type, swapping two arguments anywhere in this chain fails to compile
   * instead of wiring the wrong use case.
   */
  public WeatherDomainProvidesModule_ProvideWeatherUseCaseFactory(
      Provider<GetWeatherByFieldCropIdUseCase> getWeatherByFieldCropIdUseCaseProvider,
      Provider<GetWeatherFromCurrentLocationUseCase> getWeatherFromCurrentLocationUseCaseProvider,
      Provider<GetWeatherFollowDetailListUseCase> getWeatherFollowDetailListUseCaseProvider,
      Provider<DeleteLocalWeatherFollowUseCase> deleteLocalWeatherFollowUseCaseProvider,
      Provider<EditWeatherFollowNameUseCase> editWeatherFollowNameUseCaseProvider,
      Provider<CheckExistingWeatherFollowUseCase> checkExistingWeatherFollowUseCaseProvider,
      Provider<CheckIfWeatherFollowIsReachLimitUseCase> checkIfWeatherFollowIsReachLimitUseCaseProvider,
      Provider<GetWeatherDetailByIdUseCaseImpl> getWeatherDetailByIdUseCaseImplProvider,
      Provider<InsertLocalWeatherFollowUseCase> insertLocalWeatherFollowUseCaseProvider,
      Provider<SaveWeatherFollowUseCase> saveWeatherFollowUseCaseProvider,
      Provider<GetWeatherByWeatherFollowIdUseCase> getWeatherByWeatherFollowIdUseCaseProvider,
      Provider<GetWeatherFollowByIdUseCase> getWeatherFollowByIdUseCaseProvider) {
    // Assignments only; a null provider shows up as a NullPointerException when get() first calls
    // it, not here.
    this.getWeatherByFieldCropIdUseCaseProvider = getWeatherByFieldCropIdUseCaseProvider;
    this.getWeatherFromCurrentLocationUseCaseProvider = getWeatherFromCurrentLocationUseCaseProvider;
    this.getWeatherFollowDetailListUseCaseProvider = getWeatherFollowDetailListUseCaseProvider;
    this.deleteLocalWeatherFollowUseCaseProvider = deleteLocalWeatherFollowUseCaseProvider;
    this.editWeatherFollowNameUseCaseProvider = editWeatherFollowNameUseCaseProvider;
    this.checkExistingWeatherFollowUseCaseProvider = checkExistingWeatherFollowUseCaseProvider;
    this.checkIfWeatherFollowIsReachLimitUseCaseProvider = checkIfWeatherFollowIsReachLimitUseCaseProvider;
    this.getWeatherDetailByIdUseCaseImplProvider = getWeatherDetailByIdUseCaseImplProvider;
    this.insertLocalWeatherFollowUseCaseProvider = insertLocalWeatherFollowUseCaseProvider;
    this.saveWeatherFollowUseCaseProvider = saveWeatherFollowUseCaseProvider;
    this.getWeatherByWeatherFollowIdUseCaseProvider = getWeatherByWeatherFollowIdUseCaseProvider;
    this.getWeatherFollowByIdUseCaseProvider = getWeatherFollowByIdUseCaseProvider;
  }

  @Override
  public WeatherUseCase get() {
    // Each call resolves all twelve providers left to right before calling the module, so one
    // WeatherUseCase costs twelve provider lookups. An unscoped provider gives a new use-case
    // object each time. An exception from any lookup stops the build before the module method
    // runs.
    return provideWeatherUseCase(getWeatherByFieldCropIdUseCaseProvider.get(), getWeatherFromCurrentLocationUseCaseProvider.get(), getWeatherFollowDetailListUseCaseProvider.get(), deleteLocalWeatherFollowUseCaseProvider.get(), editWeatherFollowNameUseCaseProvider.get(), checkExistingWeatherFollowUseCaseProvider.get(), checkIfWeatherFollowIsReachLimitUseCaseProvider.get(), getWeatherDetailByIdUseCaseImplProvider.get(), insertLocalWeatherFollowUseCaseProvider.get(), saveWeatherFollowUseCaseProvider.get(), getWeatherByWeatherFollowIdUseCaseProvider.get(), getWeatherFollowByIdUseCaseProvider.get());
  }

  public static WeatherDomainProvidesModule_ProvideWeatherUseCaseFactory create(
      Provider<GetWeatherByFieldCropIdUseCase> getWeatherByFieldCropIdUseCaseProvider,
      Provider<GetWeatherFromCurrentLocationUseCase> getWeatherFromCurrentLocationUseCaseProvider,
      Provider<GetWeatherFollowDetailListUseCase> getWeatherFollowDetailListUseCaseProvider,
      Provider<DeleteLocalWeatherFollowUseCase> deleteLocalWeatherFollowUseCaseProvider,
      Provider<EditWeatherFollowNameUseCase> editWeatherFollowNameUseCaseProvider,
      Provider<CheckExistingWeatherFollowUseCase> checkExistingWeatherFollowUseCaseProvider,
      Provider<CheckIfWeatherFollowIsReachLimitUseCase> checkIfWeatherFollowIsReachLimitUseCaseProvider,
      Provider<GetWeatherDetailByIdUseCaseImpl> getWeatherDetailByIdUseCaseImplProvider,
      Provider<InsertLocalWeatherFollowUseCase> insertLocalWeatherFollowUseCaseProvider,
      Provider<SaveWeatherFollowUseCase> saveWeatherFollowUseCaseProvider,
      Provider<GetWeatherByWeatherFollowIdUseCase> getWeatherByWeatherFollowIdUseCaseProvider,
      Provider<GetWeatherFollowByIdUseCase> getWeatherFollowByIdUseCaseProvider) {
    // Unlike the shared factories for dependency-free view models, create() returns a new factory
    // on every call, because each instance holds its own set of providers.
    return new WeatherDomainProvidesModule_ProvideWeatherUseCaseFactory(getWeatherByFieldCropIdUseCaseProvider, getWeatherFromCurrentLocationUseCaseProvider, getWeatherFollowDetailListUseCaseProvider, deleteLocalWeatherFollowUseCaseProvider, editWeatherFollowNameUseCaseProvider, checkExistingWeatherFollowUseCaseProvider, checkIfWeatherFollowIsReachLimitUseCaseProvider, getWeatherDetailByIdUseCaseImplProvider, insertLocalWeatherFollowUseCaseProvider, saveWeatherFollowUseCaseProvider, getWeatherByWeatherFollowIdUseCaseProvider, getWeatherFollowByIdUseCaseProvider);
  }

  /**
   * Takes use cases that are already resolved, so a caller can build a WeatherUseCase directly
   * without providers. In this class it is the only path to the module method, and get() goes
   * through it.
   */
  public static WeatherUseCase provideWeatherUseCase(
      GetWeatherByFieldCropIdUseCase getWeatherByFieldCropIdUseCase,
      GetWeatherFromCurrentLocationUseCase getWeatherFromCurrentLocationUseCase,
      GetWeatherFollowDetailListUseCase getWeatherFollowDetailListUseCase,
      DeleteLocalWeatherFollowUseCase deleteLocalWeatherFollowUseCase,
      EditWeatherFollowNameUseCase editWeatherFollowNameUseCase,
      CheckExistingWeatherFollowUseCase checkExistingWeatherFollowUseCase,
      CheckIfWeatherFollowIsReachLimitUseCase checkIfWeatherFollowIsReachLimitUseCase,
      GetWeatherDetailByIdUseCaseImpl getWeatherDetailByIdUseCaseImpl,
      InsertLocalWeatherFollowUseCase insertLocalWeatherFollowUseCase,
      SaveWeatherFollowUseCase saveWeatherFollowUseCase,
      GetWeatherByWeatherFollowIdUseCase getWeatherByWeatherFollowIdUseCase,
      GetWeatherFollowByIdUseCase getWeatherFollowByIdUseCase) {
    // The module is reached through its INSTANCE field, so no module object is passed in.
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // WeatherUseCase never reaches an injection target.
    return Preconditions.checkNotNullFromProvides(WeatherDomainProvidesModule.INSTANCE.provideWeatherUseCase(getWeatherByFieldCropIdUseCase, getWeatherFromCurrentLocationUseCase, getWeatherFollowDetailListUseCase, deleteLocalWeatherFollowUseCase, editWeatherFollowNameUseCase, checkExistingWeatherFollowUseCase, checkIfWeatherFollowIsReachLimitUseCase, getWeatherDetailByIdUseCaseImpl, insertLocalWeatherFollowUseCase, saveWeatherFollowUseCase, getWeatherByWeatherFollowIdUseCase, getWeatherFollowByIdUseCase));
  }
}
