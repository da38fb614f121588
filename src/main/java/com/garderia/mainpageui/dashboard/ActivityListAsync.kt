/*
 * Binds one field crop id so that invoking the object asks the view model to load that crop's
 * dashboard.
 */
package com.garderia.mainpageui.dashboard

internal class ActivityListAsync(private val viewModel: DashboardViewModel,
                                 private val fieldCropId:Int) {

    suspend operator fun invoke() {
        viewModel.getDashboardByFieldCropId(fieldCropId)
    }
}
