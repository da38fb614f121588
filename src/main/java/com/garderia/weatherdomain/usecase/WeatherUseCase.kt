/*
 * Groups the weather use cases into one injectable holder, so a consumer can take a single
 * dependency and call each use case through its property. It adds no logic of its own, and every
 * property is simply the instance injected through the constructor. The class and all its
 * properties are open, so a subclass can override any of the use cases it exposes.
 */
package com.garderia.weatherdomain.usecase

import javax.inject.Inject

open class WeatherUseCase @Inject constructor(
    open val getWeatherByFieldCropIdUseCase: GetWeatherByFieldCropIdUseCase,
    open val getWeatherFromCurrentLocationUseCase: GetWeatherFromCurrentLocationUseCase,
    open val checkExistingWeatherFollowUseCase: CheckExistingWeatherFollowUseCase,
    open val checkIfWeatherFollowIsReachLimitUseCase: CheckIfWeatherFollowIsReachLimitUseCase,
    open val saveWeatherFollowUseCase: SaveWeatherFollowUseCase,
    open val getWeatherFollowDetailListUseCase: GetWeatherFollowDetailListUseCase,
    open val editWeatherFollowNameUseCase: EditWeatherFollowNameUseCase,
    open val deleteLocalWeatherFollowUseCase: DeleteLocalWeatherFollowUseCase,
    open val insertLocalWeatherFollowUseCase: InsertLocalWeatherFollowUseCase,
    open val getWeatherDetailByIdUseCase: GetWeatherDetailByIdUseCase,
    open val getWeatherByWeatherFollowIdUseCase: GetWeatherByWeatherFollowIdUseCase,
    open val getWeatherFollowByIdUseCase: GetWeatherFollowByIdUseCase,
)
