/*
 * Renders an ActionDialog with 30 dp horizontal padding, lambda_8 as header, lambda_9 as content,
 * fixed title and description strings and a null onDismissRequest.
 */
package com.garderia.designsystem.dialog

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletons_ActionDialogKt_2 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // This is the only ActionDialog call among these files that passes dismissOnClickOutside,
        // setting it to false instead of using the parameter's default.
        ActionDialog(
            modifier = Modifier.padding(horizontal = 30.dp),
            header = ComposableSingletons_ActionDialogKt.lambda_8,
            title = "\u0e02\u0e2d\u0e15\u0e33\u0e41\u0e2b\u0e19\u0e48\u0e07",
            description = "\u0e15\u0e33\u0e41\u0e2b\u0e19\u0e48\u0e07",
            onDismissRequest = null,
            content = ComposableSingletons_ActionDialogKt.lambda_9,
            dismissOnClickOutside = false
        )
    }
}
