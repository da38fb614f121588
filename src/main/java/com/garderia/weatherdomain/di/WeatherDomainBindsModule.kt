/*
 * Tells Dagger which implementation to hand out for each weather domain use case interface. Each
 * abstract method maps one Impl class to the interface it returns, so code that injects the
 * interface receives that Impl. Dagger generates the wiring at build time, and none of these
 * methods runs at runtime. Each Impl must itself be constructible by Dagger, or the graph fails to
 * compile.
 */
package com.garderia.weatherdomain.di

import com.garderia.weatherdomain.usecase.CheckExistingWeatherFollowUseCase
import com.garderia.weatherdomain.usecase.CheckExistingWeatherFollowUseCaseImpl
import com.garderia.weatherdomain.usecase.CheckIfWeatherFollowIsReachLimitUseCase
import com.garderia.weatherdomain.usecase.CheckIfWeatherFollowIsReachLimitUseCaseImpl
import com.garderia.weatherdomain.usecase.DeleteLocalWeatherFollowUseCase
import com.garderia.weatherdomain.usecase.DeleteLocalWeatherFollowUseCaseImpl
import com.garderia.weatherdomain.usecase.EditWeatherFollowNameUseCase
import com.garderia.weatherdomain.usecase.EditWeatherFollowNameUseCaseImpl
import com.garderia.weatherdomain.usecase.GetWeatherByFieldCropIdUseCase
import com.garderia.weatherdomain.usecase.GetWeatherByFieldCropIdUseCaseImpl
import com.garderia.weatherdomain.usecase.GetWeatherByWeatherFollowIdUseCase
import com.garderia.weatherdomain.usecase.GetWeatherByWeatherFollowIdUseCaseImpl
import com.garderia.weatherdomain.usecase.GetWeatherDetailByIdUseCase
import com.garderia.weatherdomain.usecase.GetWeatherDetailByIdUseCaseImpl
import com.garderia.weatherdomain.usecase.GetWeatherFollowByIdUseCase
import com.garderia.weatherdomain.usecase.GetWeatherFollowByIdUseCaseImpl
import com.garderia.weatherdomain.usecase.GetWeatherFollowDetailListUseCase
import com.garderia.weatherdomain.usecase.GetWeatherFollowDetailListUseCaseImpl
import com.garderia.weatherdomain.usecase.GetWeatherFollowListUseCase
import com.garderia.weatherdomain.usecase.GetWeatherFollowListUseCaseImpl
import com.garderia.weatherdomain.usecase.GetWeatherFromCurrentLocationUseCase
import com.garderia.weatherdomain.usecase.GetWeatherFromCurrentLocationUseCaseImpl
import com.garderia.weatherdomain.usecase.GetWeatherFromLatLngUseCase
import com.garderia.weatherdomain.usecase.GetWeatherFromLatLngUseCaseImpl
import com.garderia.weatherdomain.usecase.InsertLocalWeatherFollowUseCase
import com.garderia.weatherdomain.usecase.InsertLocalWeatherFollowUseCaseImpl
import com.garderia.weatherdomain.usecase.SaveWeatherFollowUseCase
import com.garderia.weatherdomain.usecase.SaveWeatherFollowUseCaseImpl

import dagger.Binds
import dagger.Module

@Module
abstract class WeatherDomainBindsModule {
    /**
     * Dagger requires exactly one parameter whose type is assignable to the return type. A second
     * binding for the same interface in one component fails the build.
     */
    @Binds
    abstract fun bindsGetWeatherByFieldCropIdUseCase (
        getWeatherByFieldCropIdUseCaseImpl: GetWeatherByFieldCropIdUseCaseImpl
    ): GetWeatherByFieldCropIdUseCase

    /**
     * Dagger ignores parameter names such as weatherImpl. Only the parameter type and the return
     * type define the binding.
     */
    @Binds
    abstract fun bindsGetWeatherFromCurrentLocationUseCase (
        weatherImpl: GetWeatherFromCurrentLocationUseCaseImpl
    ): GetWeatherFromCurrentLocationUseCase

    @Binds
    abstract fun bindsCheckExistingWeatherFollowUseCase (
        checkExistingWeatherFollowUseCase: CheckExistingWeatherFollowUseCaseImpl
    ): CheckExistingWeatherFollowUseCase

    @Binds
    abstract fun bindsCheckIfWeatherFollowIsReachLimitUseCase (
        checkIfWeatherFollowIsReachLimitUseCase: CheckIfWeatherFollowIsReachLimitUseCaseImpl
    ): CheckIfWeatherFollowIsReachLimitUseCase

    /**
     * Binding is by type, so every request for SaveWeatherFollowUseCase gets
     * SaveWeatherFollowUseCaseImpl, whatever the parameter is called.
     */
    @Binds
    abstract fun bindsSaveWeatherFollowUseCase (
        saveNewWeatherFollowUseCase: SaveWeatherFollowUseCaseImpl
    ): SaveWeatherFollowUseCase

    @Binds
    abstract fun bindsGetWeatherFollowDetailListUseCase (
        weatherFollowDetailListUseCase: GetWeatherFollowDetailListUseCaseImpl
    ): GetWeatherFollowDetailListUseCase

    /**
     * Whether a method name starts with bind or binds makes no difference. Dagger reads only the
     * annotation and the types.
     */
    @Binds
    abstract fun bindEditWeatherFollowNameUseCase (
        editWeatherFollowNameUseCase: EditWeatherFollowNameUseCaseImpl
    ): EditWeatherFollowNameUseCase

    @Binds
    abstract fun bindDeleteLocalWeatherFollowUseCase (
        deleteLocalWeatherFollowUseCase: DeleteLocalWeatherFollowUseCaseImpl
    ): DeleteLocalWeatherFollowUseCase

    /**
     * WeatherDomainProvidesModule asks for GetWeatherDetailByIdUseCaseImpl directly rather than
     * through this interface, so both routes resolve to the same Impl class.
     */
    @Binds
    abstract fun bindsGetWeatherDetailByIdUseCase (
        getWeatherDetailByWeatherIdUseCase: GetWeatherDetailByIdUseCaseImpl
    ): GetWeatherDetailByIdUseCase

    @Binds
    abstract fun bindsInsertLocalWeatherFollowUseCase (
        insertLocalWeatherFollowUseCase: InsertLocalWeatherFollowUseCaseImpl
    ): InsertLocalWeatherFollowUseCase

    /**
     * WeatherDomainProvidesModule does not pass this use case into WeatherUseCase. It is reached
     * by injecting GetWeatherFromLatLngUseCase itself.
     */
    @Binds
    abstract fun bindsGetWeatherFromLatLngUseCase (
        getWeatherFromLatLngUseCase: GetWeatherFromLatLngUseCaseImpl
    ): GetWeatherFromLatLngUseCase

    @Binds
    abstract fun bindsGetWeatherByWeatherFollowIdUseCase (
        getWeatherByWeatherFollowIdUseCase: GetWeatherByWeatherFollowIdUseCaseImpl
    ): GetWeatherByWeatherFollowIdUseCase

    /**
     * Like the lat-lng binding, this one is not part of WeatherUseCase and is reached by injecting
     * the interface directly.
     */
    @Binds
    abstract fun bindsGetWeatherFollowListUseCase (
        getWeatherFollowListUseCase: GetWeatherFollowListUseCaseImpl
    ): GetWeatherFollowListUseCase

    /**
     * None of these bindings carries a scope annotation, so any scope comes from the Impl class.
     * If the Impl is unscoped too, each injection creates a new instance.
     */
    @Binds
    abstract fun bindGetWeatherFollowByIdUseCase (
        getWeatherFollowByIdUseCase: GetWeatherFollowByIdUseCaseImpl
    ): GetWeatherFollowByIdUseCase
}
