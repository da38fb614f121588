/*
 * Renders a fixed six-row sample sheet through AgriFarmStaticBottomSheetContent. The info, cancel
 * and delete item contents from AgriFarmBottomSheetItemDefaults appear first enabled and then
 * again disabled, so both states of each row can be compared in one list.
 */
package com.garderia.designsystem.component.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

import com.garderia.designsystem.component.bottomsheet.model.AgriFarmBottomSheetItem
import com.garderia.designsystem.component.bottomsheet.style.AgriFarmBottomSheetItemDefaults

/**
 * Matches the (Dp, Int) content shape of the other sheet content lambdas, but neither maxWidth nor
 * index is read, so every call yields the same six items in the same order. Each onClick is empty,
 * so tapping a row, enabled or not, changes nothing.
 */
internal val AgriFarmStaticBottomSheetLambda1: @Composable (Dp, Int) -> Unit = { maxWidth, index ->
    AgriFarmStaticBottomSheetContent(
        items = listOf(
            AgriFarmBottomSheetItem(
                content = AgriFarmBottomSheetItemDefaults.FieldInfo.itemContent,
                enable = true,
                onClick = { },
            ),
            AgriFarmBottomSheetItem(
                content = AgriFarmBottomSheetItemDefaults.FieldCancel.itemContent,
                enable = true,
                onClick = { },
            ),
            AgriFarmBottomSheetItem(
                content = AgriFarmBottomSheetItemDefaults.FieldDelete.itemContent,
                enable = true,
                onClick = { },
            ),
            AgriFarmBottomSheetItem(
                content = AgriFarmBottomSheetItemDefaults.FieldInfo.itemContent,
                enable = false,
                onClick = { },
            ),
            AgriFarmBottomSheetItem(
                content = AgriFarmBottomSheetItemDefaults.FieldCancel.itemContent,
                enable = false,
                onClick = { },
            ),
            AgriFarmBottomSheetItem(
                content = AgriFarmBottomSheetItemDefaults.FieldDelete.itemContent,
                enable = false,
                onClick = { },
            ),
        ),
    )
}
