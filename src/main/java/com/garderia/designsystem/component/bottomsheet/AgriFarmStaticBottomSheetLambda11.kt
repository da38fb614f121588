/*
 * Shows the static bottom sheet titled by the field_title_menu resource, which is looked up at
 * composition, with lambda_5 of the static sheet singletons as its body.
 */
package com.garderia.designsystem.component.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

internal val AgriFarmStaticBottomSheetLambda11: @Composable () -> Unit = {
    AgriFarmStaticBottomSheet(
        title = stringResource(com.garderia.core.R.string.field_title_menu),
        content = `ComposableSingletons$AgriFarmStaticBottomSheetKt`.lambda_5,
    )
}
