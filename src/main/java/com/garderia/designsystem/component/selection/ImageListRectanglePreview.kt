/*
 * Previews ImageListRectangle inside the full system UI frame with three single-select sample
 * items, each passed false for its boolean flag.
 */
package com.garderia.designsystem.component.selection

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.garderia.designsystem.component.selection.model.SelectionItem

@Preview(showSystemUi = true)
@Composable
fun ImageListRectangleListPreview() {
    // The selectItemList callback is empty, so selections made in the preview are dropped.
    ImageListRectangle(
        item = listOf(
            SelectionItem.ImageListRectangle(1, "","1", false, 2),
            SelectionItem.ImageListRectangle(1, "","2", false, 2),
            SelectionItem.ImageListRectangle(1, "","3", false, 2),
        ),
        multiSelect = false,
        selectItemList = {},
    )
}
