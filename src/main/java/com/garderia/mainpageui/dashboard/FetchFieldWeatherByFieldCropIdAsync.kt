/*
 * Binds one field crop id so that invoking the object asks the view model for that crop's field
 * weather.
 */
package com.garderia.mainpageui.dashboard

internal class FetchFieldWeatherByFieldCropIdAsync(
    private val viewModel: DashboardViewModel,
    private val fieldCropId: Int
) {
    suspend operator fun invoke() {
        viewModel.getFieldWeatherByFieldCropId(fieldCropId)
    }
}
