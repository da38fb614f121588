/*
 * Binds one field crop id so that invoking the object asks the view model for that crop's
 * diagnosis log history.
 */
package com.garderia.mainpageui.dashboard

internal class DiagnosisLogHistoryAsync(
    private val viewModel: DashboardViewModel,
    private val fieldCropId: Int
) {
    suspend operator fun invoke() {
        viewModel.getDiagnosisLogHistory(fieldCropId = fieldCropId)
    }
}
