package com.garderia.designsystem.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The shared slots of the action dialog samples, each running one compiled-form singleton
 * (ComposableSingletons_ActionDialogKt_N) with the current composer: lambda_5 and lambda_8 are
 * images, lambda_6 and lambda_9 button rows, lambda_11 a text field.
 */
internal object ComposableSingletons_ActionDialogKt {
    val lambda_5: @Composable () -> Unit = { ComposableSingletons_ActionDialogKt_1(currentComposer, 0) }
    val lambda_6: @Composable () -> Unit = { ComposableSingletons_ActionDialogKt_3(currentComposer, 0) }
    val lambda_8: @Composable () -> Unit = { ComposableSingletons_ActionDialogKt_11(currentComposer, 0) }
    val lambda_9: @Composable () -> Unit = { ComposableSingletons_ActionDialogKt_12(currentComposer, 0) }
    val lambda_11: @Composable () -> Unit = { ComposableSingletons_ActionDialogKt_5(currentComposer, 0) }
}
