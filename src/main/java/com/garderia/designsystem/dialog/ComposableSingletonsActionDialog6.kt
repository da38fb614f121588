/*
 * Draws a medium vertical gap and then a row of cancel and confirm buttons. Both buttons take
 * equal widths, and their click handlers are empty, so tapping them does nothing. The shared
 * lambda_3 renders this row, and it reaches ActionDialog as its dismissRequest.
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
fun ComposableSingletonsActionDialog6() {
    // The gap height comes from localSpacing.current, so it follows the design system's spacing
    // values rather than a fixed dp.
    Spacer(modifier = Modifier.height(localSpacing.current.spaceMedium))
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // The two weights of 0.5 split whatever width is left after the 8dp spacer, for example
        // 308dp becomes 150dp per button.
        AgriFarmerMainButton(
            modifier = Modifier.weight(0.5f),
            text = stringResource(commonR.string.button_canceled),
            onClick = {},
        )
        // A fixed 8dp gap sits between the buttons and is not part of the weighted share.
        Spacer(modifier = Modifier.width(8.dp))
        AgriFarmerMainButton(
            modifier = Modifier.weight(0.5f),
            text = stringResource(commonR.string.button_confirm),
            onClick = {},
        )
    }
}
