/*
 * Lays out a spacer of the theme's medium spacing, then a Row holding a cancel and a confirm
 * AgriFarmerMainButton whose titles are resolved from core string resources at composition time.
 */
package com.garderia.designsystem.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.garderia.designsystem.localSpacing

import unnamed.AgriFarmerMainButton

internal object ComposableSingletons_ActionDialogKt_3 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The body is a composable lambda run with the caller's composer, as the compiled
        // singleton would run it.
        val content: @Composable () -> Unit = {
            Spacer(modifier = Modifier.height(localSpacing.current.spaceMedium))
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // Each button takes weight 0.5, so the Row's width minus the 8 dp spacer is shared
                // evenly; for example, a 200 dp row leaves 192 dp and gives each button 96 dp.
                AgriFarmerMainButton(
                    modifier = Modifier.weight(0.5f),
                    text = stringResource(com.garderia.core.R.string.button_canceled),
                    onClick = {}
                )
                Spacer(modifier = Modifier.width(8.dp))
                AgriFarmerMainButton(
                    modifier = Modifier.weight(0.5f),
                    text = stringResource(com.garderia.core.R.string.button_confirm),
                    onClick = {}
                )
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
