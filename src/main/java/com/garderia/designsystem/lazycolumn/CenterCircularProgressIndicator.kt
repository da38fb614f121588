/*
 * Shows an indeterminate 32dp spinner in the theme's green400, centred in a full-width box with
 * 16dp of padding.
 */
package com.garderia.designsystem.lazycolumn

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.garderia.designsystem.LocalAgriFarmerColor

/**
 * A spinner centred across the list's width: the row shown while the next page loads.
 */
@Composable
fun CenterCircularProgressIndicator(modifier: Modifier = Modifier) {
    // The padding follows fillMaxWidth, so the row is 32 + 2 × 16 = 64dp tall and the spinner
    // keeps its 16dp inset inside the full width.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        contentAlignment = Alignment.Center,
    ) {
        // No progress value is passed, so the indicator spins continuously until the row leaves
        // the composition.
        CircularProgressIndicator(
            modifier = Modifier.size(32.dp),
            color = LocalAgriFarmerColor.current.green400,
            strokeWidth = 3.dp,
        )
    }
}
