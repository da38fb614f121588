/*
 * Draws a minimal step indicator as a full-width row of equal, 4dp-thick bars, one per step,
 * coloured green300 for finished steps and base200 for the rest.
 */
package com.garderia.designsystem.component.step

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.garderia.designsystem.LocalAgriFarmerColor

@Composable
fun AgriFarmStepMinimalProgressBar(
    steps: Int,
    currentStep: Int,
) {
    val color = LocalAgriFarmerColor.current
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // currentStep counts finished bars: with steps = 3 and currentStep = 2, indices 0 and 1
        // are green and index 2 is grey, while 0 leaves every bar grey.
        repeat(steps) { index ->
            Divider(
                color = if (index < currentStep) color.green300 else color.base200,
                thickness = 4.dp,
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 6.dp), // lebar progress per step
            )
        }
    }
}

/**
 * Shows three bars with the first two filled.
 */
@Composable
fun AgriFarmStepMinimalProgressBarPreview() {
    AgriFarmStepMinimalProgressBar(
        steps = 3,
        currentStep = 2
    )
}
