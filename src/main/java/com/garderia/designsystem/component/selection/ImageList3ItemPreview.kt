/*
 * Previews one ImageList3Item from a six-argument sample model; onSelectItem does nothing, so a
 * click changes no outside state.
 */
package com.garderia.designsystem.component.selection

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.garderia.designsystem.component.selection.model.SelectionItem

@Preview
@Composable
fun ImageList3ItemPreview() {
    ImageList3Item(
        selectItem = SelectionItem.ImageList3(1, "d", "1", true, "1", 2),
        onSelectItem = {},
    )
}
