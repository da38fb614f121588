/*
 * Shows selectable items as a two-column grid of image cards with captions, painting selected
 * cards green and the rest white. Selection lives in each item's own isSelect flag: a click
 * changes those flags on the shared SelectionItem objects, then passes every currently selected
 * item to selectItemList. With multiSelect the clicked card toggles; without it the clicked card
 * becomes the only selected one.
 */
package com.garderia.designsystem.component.selection

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.component.selection.model.SelectionItem
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.image.GlideImage
import com.garderia.designsystem.theme.AgriFarmTheme

@Composable
fun ImageList2(
    modifier: Modifier = Modifier,
    items: List<SelectionItem>,
    multiSelect: Boolean,
    selectItemList: (List<SelectionItem>) -> Unit
) {
    val agriFarmerColor = LocalAgriFarmerColor.current

    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = modifier
    ) {
        // Cells are built by position, so the grid follows the order of items.
        items(items.size) { index ->
            val item = items[index]
            val boxModifier = Modifier.clickable {
                // Example: with A already selected, clicking B gives [A, B] in multi-select mode
                // and [B] in single-select mode.
                if (multiSelect) {
                    item.isSelect = !item.isSelect
                } else {
                    // Single selection: clear every item before selecting the clicked one
                    items.forEach {
                        it.isSelect = false
                    }
                    item.isSelect = true
                }
                // The filter runs over the whole list, so selected items arrive in list order, not
                // click order, and a single-select click always reports exactly one item.
                selectItemList(items.filter {
                    it.isSelect
                })
            }
            // The background is read from isSelect while the card is built.
            Column(
                modifier = boxModifier
                    .then(Modifier.background(
                        if(item.isSelect)
                            agriFarmerColor.green400
                        else
                            agriFarmerColor.white)
                    )
            ) {
                // The image is a fixed 200dp square, centred in its cell.
                val imageModifier = Modifier.size(200.dp)
                    .align(Alignment.CenterHorizontally)
                // Every item must be a SelectionItem.ImageList2; any other subtype makes this cast
                // throw ClassCastException.
                val image = item as SelectionItem.ImageList2
                GlideImage(
                    url = image.image,
                    modifier = imageModifier,
                    contentDescription = image.title
                )
                AgriFarmerText(
                    Modifier.align(Alignment.CenterHorizontally),
                    text = image.title
                )
            }
        }
    }
}

/**
 * Preview of four multi-select items with a callback that ignores the selection.
 */
@Composable
@Preview(showBackground = true)
fun ImageList2Preview() {
    AgriFarmTheme {
        ImageList2(
            items = listOf(
                SelectionItem.ImageList2(
                    title = "test1",
                    image = "https://exmple.png"
                ),
                SelectionItem.ImageList2(
                    title = "test2",
                    image = "https://exmple.png"
                ),
                SelectionItem.ImageList2(
                    title = "test3",
                    image = "https://exmple.png"
                ),
                SelectionItem.ImageList2(
                    title = "test4",
                    image = "https://exmple.png"
                )
            ),
            multiSelect = true
        ) { }
    }
}
