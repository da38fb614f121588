/*
 * Names every user action the dashboard screen can raise, as subtypes of one sealed class. Actions
 * that need no data are singleton objects; those that do are data classes carrying the id or
 * domain model the handler needs. Because the class is sealed, a `when` over DashboardEvent used
 * as an expression must cover every subtype or have an else branch.
 */
package com.garderia.mainpageui.dashboard

import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.DiagnosisHistory
import com.garderia.mainpagedomain.model.DashBoard
import com.garderia.mainpagedomain.model.FieldWeather

sealed class DashboardEvent {
    object OnClickReloadDashboard : DashboardEvent()

    data class OnClickDoActivity(val dashBoard: DashBoard) : DashboardEvent()
    /**
     * The id is nullable, so this event can be raised even when the activity has no id.
     */
    data class OnClickDoActivityLater(val activityId: Int?) : DashboardEvent()
    data class OnClickShowAllActivity(val fieldCropId: Int?) : DashboardEvent()

    object OnCloseActivity : DashboardEvent()

    data class OnClickDiagnosisHistoryItem(val diagnosisHistory: DiagnosisHistory) : DashboardEvent()
    object OnClickShowAllDiagnosisHistory : DashboardEvent()

    /**
     * The weather is nullable, so this event can be raised before any weather is available.
     */
    data class OnClickWeather(val fieldWeather: FieldWeather?) : DashboardEvent()
    object OnClickFieldInfo : DashboardEvent()

    data class OnClickRetry(val fieldCropId: Int) : DashboardEvent()
    data class OnClickReuseField(val fieldId: Int) : DashboardEvent()
    object OnClickRetryCloseField : DashboardEvent()
    object OnCloseFieldToastSuccess : DashboardEvent()
    object OnCloseFieldBottomSheet : DashboardEvent()
    object OnCancelToastSuccess: DashboardEvent()
    object OnDeleteToastSuccess: DashboardEvent()
    object OnDismissNormalErrorDialog: DashboardEvent()

    object OnClickBack: DashboardEvent()
    object OnClickFieldAction: DashboardEvent()
    /**
     * Closing, deleting and cancelling a field each use three events: a click that starts the
     * action, a confirm, and a cancel that backs out.
     */
    object OnClickCloseField: DashboardEvent()
    object OnClickConfirmCloseField: DashboardEvent()
    object OnClickCancelCloseField: DashboardEvent()
    object OnClickDeleteField: DashboardEvent()
    /**
     * Carries the ids of the answers the user selected when confirming the delete.
     */
    data class  OnClickConfirmDeleteField(val selectedAnswerIdList: List<Int>): DashboardEvent()
    object OnClickCancelDeleteField: DashboardEvent()
    object OnClickCancelField: DashboardEvent()
    data class  OnClickConfirmCancelField(val selectedAnswerIdList: List<Int>): DashboardEvent()
    object OnClickCancelCancelField: DashboardEvent()
}
