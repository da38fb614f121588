/*
 * Renders an ActionDialog inset 30 dp on each side, with lambda_5 as its header, lambda_6 as its
 * body content, fixed title and description strings and a null onDismissRequest, so no dismiss
 * callback is supplied.
 */
package com.garderia.designsystem.dialog

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletons_ActionDialogKt_10 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        ActionDialog(
            modifier = Modifier.padding(horizontal = 30.dp),
            header = ComposableSingletons_ActionDialogKt.lambda_5,
            title = "\u0e02\u0e2d\u0e15\u0e33\u0e41\u0e2b\u0e19\u0e48\u0e07",
            description = "\u0e15\u0e33\u0e41\u0e2b\u0e19\u0e48\u0e07",
            onDismissRequest = null,
            content = ComposableSingletons_ActionDialogKt.lambda_6
        )
    }
}
