/*
 * Fills a static sheet body with the items that
 * AgriFarmBottomSheetContentDefaults.FarmerUsingField provides.
 */
package com.garderia.designsystem.component.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

import com.garderia.designsystem.component.bottomsheet.style.AgriFarmBottomSheetContentDefaults

/**
 * FarmerUsingField() is invoked on every run of this lambda, and maxWidth and index are not read.
 */
internal val AgriFarmStaticBottomSheetLambda10: @Composable (Dp, Int) -> Unit = { maxWidth, index ->
    AgriFarmStaticBottomSheetContent(
        items = AgriFarmBottomSheetContentDefaults
            .FarmerUsingField()
            .items,
    )
}
