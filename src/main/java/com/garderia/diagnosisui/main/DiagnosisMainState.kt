/*
 * Describes the diagnosis main screen as one data object: the diagnosis history list with its
 * selected id, login status and a history maximum, the product list with its selection, a separate
 * visibility flag per dialog, and a pending UI event.
 */
package com.garderia.diagnosisui.main

import com.garderia.designsystem.util.StateEvent
import com.garderia.designsystem.util.consumed
import com.garderia.diagnosisdomain.model.diseaseinsectdiagnosis.DiagnosisHistory
import com.garderia.masterdatadomain.model.Product

/**
 * Each dialog has its own boolean, so nothing here stops two flags being true at once. uiEvent
 * starts as consumed() and is the only var, so it can be reassigned on an existing instance.
 */
data class DiagnosisMainState(
    val selectedDiagnosisHistoryId: Int? = null,
    val diagnosisHistoryList: List<DiagnosisHistory> = emptyList(),
    val isLoggedIn: Boolean = false,
    val maximumDiagnosisHistory: Int = 0,
    val diagnosisProductList: List<Product> = emptyList(),
    val selectedDiagnosisProduct: Product? = null,
    val visibleSelectDiagnosisProductDialog: Boolean = false,
    val visibleLimitDiagnosisHistoryAuthenDialog: Boolean = false,
    val visibleLimitDiagnosisHistoryGuestDialog: Boolean = false,
    val visibleRegisterDialog: Boolean = false,
    val visibleDeleteDialog: Boolean = false,
    val visibleLoadingDialog: Boolean = false,
    val visibleSuccessDialog: Boolean = false,
    val visibleErrorDialog: Boolean = false,
    var uiEvent: StateEvent<DiagnosisMainUiEvent> = consumed(),
)
