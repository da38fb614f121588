/*
 * Defines the closed set of events the diagnosis summary screen can send, as subclasses of one
 * sealed class: events without input are singleton objects, and events needing input are data
 * classes carrying it. Because the hierarchy is sealed, a when over an event can cover every case
 * without an else branch.
 */
package com.garderia.diagnosisui.diagnosissummary

import com.garderia.analytic.ScreenTimeTracker
import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.DiagnosisPlace

sealed class DiagnosisSummaryEvent {

    data class OnInit(
        val diagnosisSummaryMode: DiagnosisSummaryMode,
        val screenTimeTracker: ScreenTimeTracker<DiseasesHistoryState>
    ) : DiagnosisSummaryEvent()

    data class OnClickBack(
        val screenTimeTracker: ScreenTimeTracker<DiseasesHistoryState>
    ) : DiagnosisSummaryEvent()

    object OnOpenDeleteDiagnosisHistoryDialog : DiagnosisSummaryEvent()

    object OnDismissDeleteDiagnosisHistoryDialog : DiagnosisSummaryEvent()


    data class OnPermissionSummary(
        val permission: String,
        val isGranted: Boolean
    ) : DiagnosisSummaryEvent()


    object OnDismissSelectDiagnosisPlaceDialog : DiagnosisSummaryEvent()

    object OnOpenSelectDiagnosisPlaceDialog : DiagnosisSummaryEvent()

    data class OnSelectDiagnosisPlace(
        val diagnosisPlace: DiagnosisPlace,
        val diseasesHistoryState: DiseasesHistoryState?
    ) : DiagnosisSummaryEvent()

    data class OnSelectNoLocationPlace(val diseasesHistoryState: DiseasesHistoryState?) :
        DiagnosisSummaryEvent()

    data class OnClickTopic(val topic: String) : DiagnosisSummaryEvent()

    object OnDeleteDiagnosisHistory : DiagnosisSummaryEvent()

    object OnDismissErrorDialog : DiagnosisSummaryEvent()

    data class OnDismissSuccessDialog(
        val screenTimeTracker: ScreenTimeTracker<DiseasesHistoryState>
    ) : DiagnosisSummaryEvent()


    object OnDismissPermissionDialog : DiagnosisSummaryEvent()
}
