/*
 * Actions the field diagnosis screen sends to DiagnosisFieldViewModel.onEvent: tapping a history
 * item, dismissing the error dialog, going back.
 */
package com.garderia.mainpageui.field

import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.DiagnosisHistory

sealed class DiagnosisFieldEvent {

    data class OnClickDiagnosisHistoryItem(val diagnosisHistory: DiagnosisHistory) : DiagnosisFieldEvent()

    // 에러 다이얼로그 이벤트
    data object OnDismissNormalErrorDialog : DiagnosisFieldEvent()

    data object OnClickBack : DiagnosisFieldEvent()
}
