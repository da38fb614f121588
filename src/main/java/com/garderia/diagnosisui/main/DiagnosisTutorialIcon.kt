/*
 * Shows the tutorial icon, which on tap sends a navigation event to the tutorial flow with the
 * argument 3.
 */
package com.garderia.diagnosisui.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.garderia.designsystem.tutorial.TutorialContentIcon
import com.garderia.diagnosisui.main.navigation.DiagnosisMainNavigationEvent

@Composable
fun DiagnosisTutorialIcon(navigationEvent: (DiagnosisMainNavigationEvent) -> Unit) {
    // Keyed on navigationEvent, so the same lambda is reused across recompositions until the
    // callback changes.
    val navigateTutorial = remember(navigationEvent) {
        {
            navigationEvent(DiagnosisMainNavigationEvent.OnNavigateToTutorialFlow(3))
        }
    }
    TutorialContentIcon(navigateTutorial)
}
