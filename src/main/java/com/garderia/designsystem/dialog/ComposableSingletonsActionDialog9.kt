/*
 * Shows the same medium gap and equal-width cancel and confirm row as
 * ComposableSingletonsActionDialog6. Both button handlers are empty here too, and lambda_6 renders
 * this copy.
 */
package com.garderia.designsystem.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.garderia.core.R as commonR
import com.garderia.designsystem.localSpacing

import unnamed.AgriFarmerMainButton

@Composable
fun ComposableSingletonsActionDialog9() {
    // The gap height comes from localSpacing.current, so it follows the design system's spacing
    // values.
    Spacer(modifier = Modifier.height(localSpacing.current.spaceMedium))
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // Each 0.5 weight takes half the width left after the 8dp spacer.
        AgriFarmerMainButton(
            modifier = Modifier.weight(0.5f),
            text = stringResource(commonR.string.button_canceled),
            onClick = {},
        )
        // A fixed 8dp gap sits outside the weighted split.
        Spacer(modifier = Modifier.width(8.dp))
        AgriFarmerMainButton(
            modifier = Modifier.weight(0.5f),
            text = stringResource(commonR.string.button_confirm),
            onClick = {},
        )
    }
}
