/*
 * Models each user action on the diagnosis main screen as one subtype of a sealed class, so a when
 * over it can be exhaustive. Objects carry no data, while data classes hold what the action needs.
 * Most dialogs have a matching dismiss event.
 */
package com.garderia.diagnosisui.main

import com.garderia.analytic.ScreenTimeTracker
import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.DiagnosisHistory
import com.garderia.diagnosisui.shared.model.DiseasesScanCheckingState
import com.garderia.masterdatadomain.model.Product
import com.garderia.userdomain.model.PDPAType

sealed class DiagnosisMainEvent {
    /**
     * OnDeleteDiagnosisHistory carries no id, so the id given here must be kept until the delete
     * event arrives.
     */
    data class OnOpenDeleteDiagnosisHistoryDialog(val diagnosisHistoryId: Int) :
        DiagnosisMainEvent()

    object OnDismissDeleteDiagnosisHistoryDialog : DiagnosisMainEvent()
    object OnDeleteDiagnosisHistory : DiagnosisMainEvent()

    /**
     * The screen-time tracker travels with the event, typed to the nullable scan-checking state.
     */
    data class OnSelectDiagnosisProduct(
        val product: Product,
        val screenTimeTracker: ScreenTimeTracker<DiseasesScanCheckingState>
    ) :
        DiagnosisMainEvent()

    object OnDismissSelectDiagnosisProductDialog : DiagnosisMainEvent()

    object OnDismissSuccessDialog : DiagnosisMainEvent()

    object OnOpenRegisterDialog : DiagnosisMainEvent()

    object OnDismissRegisterDialog : DiagnosisMainEvent()

    object OnDismissErrorDialog : DiagnosisMainEvent()

    data class OnClickImageProcessing(val screenTimeTracker: ScreenTimeTracker<DiseasesScanCheckingState>) :
        DiagnosisMainEvent()

    data class OnClickDiagnosisHistoryItem(val diagnosisHistory: DiagnosisHistory) :
        DiagnosisMainEvent()

    object OnDismissLimitDiagnosisHistoryAuthenDialog : DiagnosisMainEvent()
    object OnDismissLimitDiagnosisHistoryGuestDialog : DiagnosisMainEvent()
    data class OnNavigateToPrivacyNotice(val pdpaType: PDPAType) :
        DiagnosisMainEvent()
}
