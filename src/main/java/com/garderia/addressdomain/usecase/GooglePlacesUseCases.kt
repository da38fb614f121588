/*
 * Bundles the two Places use cases for injection as one dependency.
 */
package com.garderia.addressdomain.usecase

import javax.inject.Inject

data class GooglePlacesUseCases @Inject constructor(
    val getPlacesUseCase: GetPlacesUseCase,
    val getLatLongPlacesUseCase: GetLatLongPlacesUseCase,
)
