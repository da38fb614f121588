/*
 * Previews ImageList2 with three sample items in single-select mode, at a 400 dp width with system
 * UI shown.
 */
package com.garderia.designsystem.component.selection

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.garderia.designsystem.component.selection.model.SelectionItem

@Preview(showSystemUi = true, widthDp = 400)
@Composable
fun ImageList2GridPreview() {
    // The three items differ only in their third value and the second item's boolean flag, and any
    // reported selection is discarded.
    ImageList2(
        items = listOf(
            SelectionItem.ImageList2(1, "d","1",false, 2),
            SelectionItem.ImageList2(1, "d","2", true, 2),
            SelectionItem.ImageList2(1, "d","3",false, 2),
        ),
        multiSelect = false,
        selectItemList = {},
    )
}
