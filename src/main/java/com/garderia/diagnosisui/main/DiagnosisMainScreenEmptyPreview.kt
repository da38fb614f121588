/*
 * Design-time preview of the main diagnosis screen content with an empty history list, using a
 * screen-time tracker built from a default scan checking state, so no view model is involved.
 */
package com.garderia.diagnosisui.main

import com.garderia.diagnosisui.shared.model.DiseasesScanCheckingState
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.garderia.analytic.ScreenTimeTracker
import kotlin.collections.emptyList

@Preview(showBackground = true)
@Composable
fun DiagnosisMainScreenEmptyPreview() {
    val state = DiagnosisMainState(
        diagnosisHistoryList = emptyList()
    )
    DiagnosisMainScreenContent(
        state = state,
        screenTimeTracker = ScreenTimeTracker(DiseasesScanCheckingState())
    )
}
