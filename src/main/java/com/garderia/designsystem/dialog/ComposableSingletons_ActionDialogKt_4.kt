/*
 * Renders an ActionDialog with 30 dp horizontal padding, fixed title and description strings, a
 * null onDismissRequest and lambda_11 as content; it passes no header, so ActionDialog's default
 * header value is used.
 */
package com.garderia.designsystem.dialog

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletons_ActionDialogKt_4 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The body is a composable lambda run with the caller's composer, as the compiled
        // singleton would run it.
        val content: @Composable () -> Unit = {
            ActionDialog(
                modifier = Modifier.padding(horizontal = 30.dp),
                textTopic = "\u0e02\u0e2d\u0e15\u0e33\u0e41\u0e2b\u0e19\u0e48\u0e07",
                textDetail = "\u0e15\u0e33\u0e41\u0e2b\u0e19\u0e48\u0e07",
                onDismissDialog = {},
                content = ComposableSingletons_ActionDialogKt.lambda_11,
                buttons = {}
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
