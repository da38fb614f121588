/*
 * Defines one-shot events the summary screen emits: navigate up, or resolve a location-settings
 * ResolvableApiException.
 */
package com.garderia.diagnosisui.diagnosissummary

import com.google.android.gms.common.api.ResolvableApiException

sealed class DiagnosisSummaryUiEvent {
    object OnNavigateUp : DiagnosisSummaryUiEvent()

    data class OnRequestTurnOnLocation(val exception: ResolvableApiException) :
        DiagnosisSummaryUiEvent()
}
