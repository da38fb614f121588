/*
 * Shows a two-column grid of image-and-title tiles and keeps each item's isSelect flag in step
 * with taps. In multi-select mode a tap toggles one item. In single-select mode a tap clears every
 * item and then marks the tapped one. Either way, the callback then gets the selected items in
 * list order, and each tile's background follows its flag.
 */
package com.garderia.designsystem.component.selection

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalSpacing
import com.garderia.designsystem.component.selection.model.SelectionItem
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.image.GlideImage
import com.garderia.designsystem.theme.AgriFarmTheme

/**
 * Every element of item must be a SelectionItem.ImageListRectangle, because each tile casts to
 * that type to read its image and any other subtype fails the cast.
 */
@Composable
fun ImageListRectangle(
    modifier: Modifier = Modifier,
    item: List<SelectionItem>,
    multiSelect: Boolean,
    selectItemList: (List<SelectionItem>) -> Unit,
) {

    val spacing = LocalSpacing.current
    val color = LocalAgriFarmerColor.current
    // aspectRatio(0.5f) makes the grid twice as tall as it is wide.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = modifier.aspectRatio(0.5f)
    ) {
        items(item) { selectItem ->
            Column(
                modifier = Modifier
                    .clickable {
                        // With three items and only the first selected, tapping the second gives
                        // [first, second] in multi-select mode and [second] in single-select mode.
                        if (multiSelect) {
                            selectItem.isSelect = !selectItem.isSelect
                        } else {
                            // Clearing every flag first leaves one item selected, even if the list
                            // arrived with several set.
                            item.forEach { listItem ->
                                listItem.isSelect = false
                            }
                            selectItem.isSelect = true
                        }
                        // The callback gets the whole current selection, not just the tapped item.
                        selectItemList(item.filter {
                            it.isSelect
                        })
                    }
                    .background(if (selectItem.isSelect) color.green400 else color.white),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                GlideImage(
                    url = (selectItem as SelectionItem.ImageListRectangle).image,
                    modifier = Modifier
                        .height(100.dp)
                        .width(200.dp)
                        .padding(spacing.spaceSmall)
                        .align(Alignment.CenterHorizontally),
                    contentDescription = selectItem.title,
                )
                AgriFarmerText(
                    text = selectItem.title,
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                )
            }
        }
    }

}

@Composable
@Preview
fun ImageListRectanglePreview() {
    AgriFarmTheme {
        // multiSelect is true here, so the preview opens with three tiles selected and taps toggle
        // them.
        ImageListRectangle(item = listOf(
            SelectionItem.ImageListRectangle(
                image = "",
                title = "wheat",
                isSelect = true
            ),
            SelectionItem.ImageListRectangle(
                image = "",
                title = "rice",
                isSelect = false
            ), SelectionItem.ImageListRectangle(
                image = "",
                title = "maize",
                isSelect = true
            ), SelectionItem.ImageListRectangle(
                image = "",
                title = "corn",
                isSelect = true
            )
        ), multiSelect = true, selectItemList = {})
    }
}
