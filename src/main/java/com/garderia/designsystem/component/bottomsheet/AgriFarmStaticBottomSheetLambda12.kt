/*
 * Fills a static sheet body with the items that
 * AgriFarmBottomSheetContentDefaults.OfficerUsingField provides.
 */
package com.garderia.designsystem.component.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

import com.garderia.designsystem.component.bottomsheet.style.AgriFarmBottomSheetContentDefaults

/**
 * OfficerUsingField() runs on each invocation, and neither maxWidth nor index changes the
 * resulting list.
 */
internal val AgriFarmStaticBottomSheetLambda12: @Composable (Dp, Int) -> Unit = { maxWidth, index ->
    AgriFarmStaticBottomSheetContent(
        items = AgriFarmBottomSheetContentDefaults
            .OfficerUsingField()
            .items,
    )
}
