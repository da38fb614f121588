/*
 * Draws the placeholder drawable from the core design system resources as an Image with a null
 * content description, which Compose treats as decorative.
 */
package com.garderia.designsystem.dialog

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource

internal object ComposableSingletons_ActionDialogKt_1 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The body is a composable lambda run with the caller's composer, as the compiled
        // singleton would run it.
        val content: @Composable () -> Unit = {
            Image(
                painter = painterResource(
                    id = com.garderia.core_design_system.R.drawable.placeholder
                ),
                contentDescription = null
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
