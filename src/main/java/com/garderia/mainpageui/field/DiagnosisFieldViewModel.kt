/*
 * Runs the field diagnosis screen: the host seeds weather and history through setInitialData, user
 * actions arrive through onEvent, and each handler rewrites DiagnosisFieldState through setState.
 * A history tap loads diagnosis details in viewModelScope, then either triggers a navigation
 * uiEvent or shows the error dialog. After handling a uiEvent, the screen calls
 * onStateEventConsumed, which sets it back to consumed.
 */
package com.garderia.mainpageui.field

import androidx.lifecycle.viewModelScope

import com.garderia.designsystem.util.BaseViewModel
import com.garderia.designsystem.util.consumed
import com.garderia.designsystem.util.triggered
import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.DiagnosisHistory
import com.garderia.diagnosisdomain.usecase.GetDiseaseInsectDiagnosisInfoUseCase
import com.garderia.mainpagedomain.model.FieldWeather

import javax.inject.Inject

import kotlinx.coroutines.launch

class DiagnosisFieldViewModel @Inject constructor(
    private val getDiseaseInsectDiagnosisInfoUseCase: GetDiseaseInsectDiagnosisInfoUseCase
) : BaseViewModel<DiagnosisFieldState>(DiagnosisFieldState()) {

    fun onEvent(event: DiagnosisFieldEvent) {
        when (event) {
            is DiagnosisFieldEvent.OnClickDiagnosisHistoryItem -> onClickDiagnosticHistoryItem(event.diagnosisHistory)

            is DiagnosisFieldEvent.OnDismissNormalErrorDialog -> {
                setState { copy(visibleNormalErrorDialog = false) }
            }

            is DiagnosisFieldEvent.OnClickBack -> onNavigateUp()
        }
    }

    /**
     * Either value may be null, and each replaces the stored field outright.
     */
    fun setInitialData(fieldWeather: FieldWeather?, diagnosisHistory: List<DiagnosisHistory>?) {
        setState { copy(fieldWeather = fieldWeather, diagnosisHistoryList = diagnosisHistory) }
    }

    /**
     * Loading is turned on before the call and turned off on both the success and failure paths.
     */
    private fun onClickDiagnosticHistoryItem(diagnosisHistory: DiagnosisHistory) = viewModelScope.launch {
        setState { copy(visibleLoading = true) }

        getDiseaseInsectDiagnosisInfoUseCase(diagnosisHistory.id).apply {
            onSuccess {
                val diseaseInsectDiagnosisInfo =
                    diagnosisHistory.toDiseaseInsectDiagnosisInfo(diseaseInsectDiagnosisInfo = it, fieldCrop = uiState.value.fieldWeather?.fieldCrop)
                setState { copy(visibleLoading = false, uiEvent = triggered(DiagnosisFieldUiEvent.OnNavigateToDiagnosisSummary(diseaseInsectDiagnosisInfo))) }
            }

            onFailure {
                setState { copy(visibleLoading = false, visibleNormalErrorDialog = true) }
            }
        }
    }

    private fun onNavigateUp() {
        setState { copy(uiEvent = triggered(DiagnosisFieldUiEvent.OnNavigateUp)) }
    }


    fun onStateEventConsumed() = setState { copy(uiEvent = consumed()) }
}
