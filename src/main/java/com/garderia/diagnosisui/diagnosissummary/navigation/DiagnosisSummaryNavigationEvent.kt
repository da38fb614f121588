/*
 * Events the summary screen emits; the only one is navigating up.
 */
package com.garderia.diagnosisui.diagnosissummary.navigation

sealed class DiagnosisSummaryNavigationEvent {
    object OnNavigateUp : DiagnosisSummaryNavigationEvent()
}
