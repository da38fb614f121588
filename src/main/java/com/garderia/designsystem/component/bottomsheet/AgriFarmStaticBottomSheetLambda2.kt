/*
 * Shows the static bottom sheet titled from the field_title_menu resource at composition time,
 * with lambda_9 of the static sheet singletons supplying its body.
 */
package com.garderia.designsystem.component.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

internal val AgriFarmStaticBottomSheetLambda2: @Composable () -> Unit = {
    AgriFarmStaticBottomSheet(
        title = stringResource(com.garderia.core.R.string.field_title_menu),
        content = `ComposableSingletons$AgriFarmStaticBottomSheetKt`.lambda_9,
    )
}
