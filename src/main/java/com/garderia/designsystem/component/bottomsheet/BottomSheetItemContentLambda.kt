/*
 * Renders the bottom sheet item at an index inside a lazy list. It passes the item's icon, text,
 * enabled flag and click handler to AgriFarmBottomSheetItemComponent at the shared item height.
 */
package com.garderia.designsystem.component.bottomsheet

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.garderia.designsystem.component.bottomsheet.model.AgriFarmBottomSheetItem

internal class BottomSheetItemContentLambda(
    private val items: List<AgriFarmBottomSheetItem>,
    private val bottomSheetItemHeight: Dp,
) {
    /**
     * An index outside items throws from the list lookup before anything is drawn.
     */
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        items[index].let { item ->
            AgriFarmBottomSheetItemComponent(
                bottomSheetItemHeight,
                item.content.iconPainter,
                item.content.iconColor,
                item.content.text,
                item.enable,
                item.onClick
            )
        }
    }
}
