package com.garderia.designsystem.component.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

import com.garderia.designsystem.component.bottomsheet.model.AgriFarmBottomSheetItem
import com.garderia.designsystem.component.bottomsheet.style.AgriFarmBottomSheetItemDefaults

/**
 * The maxWidth and index parameters are ignored; the body renders the same fixed list whatever
 * width or position it gets.
 */
internal val AgriFarmStaticBottomSheetLambda1: @Composable (Dp, Int) -> Unit = { maxWidth, index ->
    AgriFarmStaticBottomSheetContent(
        items = listOf(
            AgriFarmBottomSheetItem(
                itemContent = AgriFarmBottomSheetItemDefaults.FieldInfo.itemContent,
                checked = true,
                onClick = { },
            ),
            AgriFarmBottomSheetItem(
                itemContent = AgriFarmBottomSheetItemDefaults.FieldCancel.itemContent,
                checked = true,
                onClick = { },
            ),
            AgriFarmBottomSheetItem(
                itemContent = AgriFarmBottomSheetItemDefaults.FieldDelete.itemContent,
                checked = true,
                onClick = { },
            ),
            AgriFarmBottomSheetItem(
                itemContent = AgriFarmBottomSheetItemDefaults.FieldInfo.itemContent,
                checked = false,
                onClick = { },
            ),
            AgriFarmBottomSheetItem(
                itemContent = AgriFarmBottomSheetItemDefaults.FieldCancel.itemContent,
                checked = false,
                onClick = { },
            ),
            AgriFarmBottomSheetItem(
                itemContent = AgriFarmBottomSheetItemDefaults.FieldDelete.itemContent,
                checked = false,
                onClick = { },
            ),
        ),
    )
}
