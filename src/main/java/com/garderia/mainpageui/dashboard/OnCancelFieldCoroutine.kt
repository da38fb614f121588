/*
 * Handles a cancelled field crop. It first syncs field data, then looks up a field for the crop id
 * and runs one of two dashboard syncs. Finally it hides the cancel dialog and shows dashboard
 * loading.
 */
package com.garderia.mainpageui.dashboard

import kotlinx.coroutines.flow.firstOrNull

suspend fun DashboardViewModel.onCancelField(
    fieldCropId: Int
) {

    dataSyncUseCases.sync.field()

    val field = fieldUseCases
        .getFieldByFieldCropIdReferenceUseCase(fieldCropId)
        .firstOrNull()

    // The lookup takes only the first value the flow emits. No field means the dashboard syncs by
    // the crop id. A found field means the weather dashboard syncs with that field's own id.
    if (field == null) {
         dataSyncUseCases.sync.dashboardByFieldCropId(
            fieldCropId = fieldCropId
        )
    } else {
        dataSyncUseCases.sync.weatherDashboard(
            fieldCropId = field.id
        )
    }
    // State changes only after the sync calls return.
    setState {
        copy(
            visibleCancelDialog = false,
            visibleDashboardLoading = true,
        )
    }
}
