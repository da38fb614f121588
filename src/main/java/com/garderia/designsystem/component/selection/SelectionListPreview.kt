/*
 * Previews SelectionList with three List items whose second values are "1", "2" and "3", in
 * single-select mode; selectItemList discards whatever the list reports.
 */
package com.garderia.designsystem.component.selection

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.garderia.designsystem.component.selection.model.SelectionItem

@Preview
@Composable
fun SelectionListPreview() {
    SelectionList(
        item = listOf(
            SelectionItem.List(1, "1", false, 2),
            SelectionItem.List(1, "2", false, 2),
            SelectionItem.List(1, "3", false, 2),
        ),
        multiSelect = false,
        selectItemList = {},
    )
}
