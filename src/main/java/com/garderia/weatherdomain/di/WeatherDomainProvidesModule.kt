/*
 * Builds the WeatherUseCase aggregate, which bundles twelve weather domain use cases into one
 * object. Dagger resolves each parameter from the bindings in WeatherDomainBindsModule and passes
 * it by name to the WeatherUseCase constructor. The detail-by-id use case is the exception: it is
 * requested as its concrete Impl type.
 */
package com.garderia.weatherdomain.di

import com.garderia.weatherdomain.usecase.CheckExistingWeatherFollowUseCase
import com.garderia.weatherdomain.usecase.CheckIfWeatherFollowIsReachLimitUseCase
import com.garderia.weatherdomain.usecase.DeleteLocalWeatherFollowUseCase
import com.garderia.weatherdomain.usecase.EditWeatherFollowNameUseCase
import com.garderia.weatherdomain.usecase.GetWeatherByFieldCropIdUseCase
import com.garderia.weatherdomain.usecase.GetWeatherByWeatherFollowIdUseCase
import com.garderia.weatherdomain.usecase.GetWeatherDetailByIdUseCaseImpl
import com.garderia.weatherdomain.usecase.GetWeatherFollowByIdUseCase
import com.garderia.weatherdomain.usecase.GetWeatherFollowDetailListUseCase
import com.garderia.weatherdomain.usecase.GetWeatherFromCurrentLocationUseCase
import com.garderia.weatherdomain.usecase.InsertLocalWeatherFollowUseCase
import com.garderia.weatherdomain.usecase.SaveWeatherFollowUseCase
import com.garderia.weatherdomain.usecase.WeatherUseCase

import dagger.Module
import dagger.Provides

/**
 * The module is declared as an object so Dagger can call provideWeatherUseCase without creating a
 * module instance.
 */
@Module
object WeatherDomainProvidesModule {
    /**
     * This method is unscoped, so Dagger runs it for every injection of WeatherUseCase and each
     * caller gets a separate instance. The return type is inferred from the expression body. Named
     * arguments keep each use case in its own slot even though the parameter order differs from
     * the argument order. For example, getWeatherDetailByIdUseCaseImpl is the eighth parameter but
     * the tenth argument.
     */
    @Provides
    fun provideWeatherUseCase (
        getWeatherByFieldCropIdUseCase: GetWeatherByFieldCropIdUseCase,
        getWeatherFromCurrentLocationUseCase: GetWeatherFromCurrentLocationUseCase,
        getWeatherFollowDetailListUseCase: GetWeatherFollowDetailListUseCase,
        deleteLocalWeatherFollowUseCase: DeleteLocalWeatherFollowUseCase,
        editWeatherFollowNameUseCase: EditWeatherFollowNameUseCase,
        checkExistingWeatherFollowUseCase: CheckExistingWeatherFollowUseCase,
        checkIfWeatherFollowIsReachLimitUseCase: CheckIfWeatherFollowIsReachLimitUseCase,
        getWeatherDetailByIdUseCaseImpl: GetWeatherDetailByIdUseCaseImpl,
        insertLocalWeatherFollowUseCase: InsertLocalWeatherFollowUseCase,
        saveWeatherFollowUseCase: SaveWeatherFollowUseCase,
        getWeatherByWeatherFollowIdUseCase: GetWeatherByWeatherFollowIdUseCase,
        getWeatherFollowByIdUseCase: GetWeatherFollowByIdUseCase
    ) = WeatherUseCase(
        getWeatherByFieldCropIdUseCase = getWeatherByFieldCropIdUseCase,
        getWeatherFromCurrentLocationUseCase = getWeatherFromCurrentLocationUseCase,
        checkExistingWeatherFollowUseCase = checkExistingWeatherFollowUseCase,
        checkIfWeatherFollowIsReachLimitUseCase = checkIfWeatherFollowIsReachLimitUseCase,
        saveWeatherFollowUseCase = saveWeatherFollowUseCase,
        getWeatherFollowDetailListUseCase = getWeatherFollowDetailListUseCase,
        editWeatherFollowNameUseCase = editWeatherFollowNameUseCase,
        deleteLocalWeatherFollowUseCase = deleteLocalWeatherFollowUseCase,
        insertLocalWeatherFollowUseCase = insertLocalWeatherFollowUseCase,
        getWeatherDetailByIdUseCase = getWeatherDetailByIdUseCaseImpl,
        getWeatherByWeatherFollowIdUseCase = getWeatherByWeatherFollowIdUseCase,
        getWeatherFollowByIdUseCase = getWeatherFollowByIdUseCase
    )
}
