/*
 * Shows the static bottom sheet titled by field_title_menu with lambda_1 of the static sheet
 * singletons as its body. It is the only titled sheet here that passes
 * Alignment.CenterHorizontally; the others keep the sheet's default horizontal alignment.
 */
package com.garderia.designsystem.component.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource

internal val AgriFarmStaticBottomSheetLambda7: @Composable () -> Unit = {
    AgriFarmStaticBottomSheet(
        title = stringResource(com.garderia.core.R.string.field_title_menu),
        content = `ComposableSingletons$AgriFarmStaticBottomSheetKt`.lambda_1,
        horizontalAlignment = Alignment.CenterHorizontally,
    )
}
