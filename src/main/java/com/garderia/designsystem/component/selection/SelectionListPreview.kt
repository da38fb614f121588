package com.garderia.designsystem.component.selection

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.garderia.designsystem.component.selection.model.SelectionItem

/**
 * Previews three plain list items with none selected.
 */
@Preview
@Composable
fun SelectionListPreview() {
    // With autoHeight off, the list does not size itself to its contents.
    SelectionList(
        value = listOf(
            SelectionItem.List(1, "1", false, 2),
            SelectionItem.List(1, "2", false, 2),
            SelectionItem.List(1, "3", false, 2),
        ),
        autoHeight = false,
        onItemSelect = {},
    )
}
