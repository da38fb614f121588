/*
 * Lays out selectable image tiles three to a row inside a lazy list, optionally under group
 * headers, and reports the current selection to the caller. ImageList3 splits the items into
 * chunks of three and hands each chunk to ImageList3Row. ImageList3Row always builds three
 * equal-weight cells and places an ImageList3Item in each filled one. A tap on a tile travels back
 * up to the handler in ImageList3. Selection is kept in each item's own isSelect flag, which that
 * handler changes directly on the shared list before passing the selected items to selectItemList.
 */
package com.garderia.designsystem.component.selection

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.BottomCenter
import androidx.compose.ui.Alignment.Companion.TopCenter
import androidx.compose.ui.Alignment.Companion.TopStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garderia.core_design_system.R
import com.garderia.designsystem.component.selection.model.SelectionItem
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.image.GlideImage
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.LocalSpacing
import com.garderia.designsystem.theme.AgriFarmTheme

/**
 * This extension emits lazy items rather than drawing directly, so it must be called from a lazy
 * list's content block. With showGroup true, every item must be a SelectionItem.ImageList3, or the
 * cast below throws.
 */
fun LazyListScope.ImageList3(
    items: List<SelectionItem>,
    multiSelect: Boolean,
    showGroup: Boolean = false,
    selectItemList: (List<SelectionItem>) -> Unit
) {
    if (showGroup) {
        // groupBy keeps groups in the order they first appear, and keeps item order inside each
        // group; for example, groups A, B, A give header A holding both A items, then header B.
        val groupedItems = items.groupBy { (it as SelectionItem.ImageList3).group }
        groupedItems.forEach { (group, itemsInGroup) ->
            item {
                AgriFarmerText(
                    modifier = Modifier
                        .padding(LocalSpacing.current.spaceSmall)
                        .fillMaxWidth()
                        .background(
                            LocalAgriFarmerColor.current.blue25,
                            CircleShape
                        )
                        .padding(horizontal = LocalSpacing.current.spaceMedium)
                        .padding(LocalSpacing.current.spaceSmall),
                    text = group,
                    color = LocalAgriFarmerColor.current.textNormal700,
                    style = LocalAgriFarmerTextStyle.current.headerH6Bold,
                )
            }
            // Chunking happens per group, so a row never mixes groups; a group of 4 gives one row
            // of 3 and one row of 1.
            items(itemsInGroup.chunked(3)) { rowItems ->
                ImageList3Row(
                    rowItems = rowItems,
                    onSelectItem = { imageItem ->
                        imageItem.isSelect = if (multiSelect) !imageItem.isSelect else {
                            // In single-select mode, every item in the whole list, across all
                            // groups, is cleared before the tapped one is set true. Tapping an
                            // already selected item therefore keeps it selected instead of
                            // toggling it off, while multi-select simply flips the flag.
                            items.forEach { item ->
                                item.isSelect = false
                            }
                            true
                        }
                        selectItemList.invoke(items.filter { it.isSelect })

                    }
                )
            }
        }
    } else {
        // Without grouping, the whole list is chunked at once; 7 items give rows of 3, 3 and 1.
        items(items.chunked(3)) { rowItems ->
            ImageList3Row(
                rowItems = rowItems,
                onSelectItem = { imageItem ->
                    imageItem.isSelect = if (multiSelect) !imageItem.isSelect else {
                        // This uses the same single-select rule as the grouped branch: clear every
                        // item, then select the tapped one.
                        items.forEach { item ->
                            item.isSelect = false
                        }
                        true
                    }
                    selectItemList.invoke(items.filter { it.isSelect })

                }
            )

        }
    }
}

@Composable
fun ImageList3Row(
    modifier: Modifier = Modifier,
    rowItems: List<SelectionItem>,
    onSelectItem: (SelectionItem) -> Unit,
) {
    // Each of the three cells has weight 1f, so a tile always takes one third of the width, even
    // in a short final row.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {

        (0 until 3).forEach { index ->
            Box(
                modifier = Modifier
                    .weight(1f),
                contentAlignment = TopStart
            ) {
                // Missing indices leave an empty weighted Box, which keeps the thirds split; a
                // one-item row still shows its tile at one third width.
                if (index < rowItems.size) {
                    val imageItem = rowItems[index]
                    ImageList3Item(
                        selectItem = imageItem,
                        onSelectItem = { item -> onSelectItem.invoke(item) }
                    )
                }
            }
        }
    }
}

@Composable
fun ImageList3Item(
    modifier: Modifier = Modifier,
    selectItem: SelectionItem,
    onSelectItem: (SelectionItem) -> Unit,
) {

    val color = LocalAgriFarmerColor.current
    val typography = LocalAgriFarmerTextStyle.current
    val spacing = LocalSpacing.current
    val shape = RoundedCornerShape(8.dp)
    Box(
        modifier = modifier
            .padding(spacing.spaceSmall)
            .clickable {
                // The item itself is passed up, so the list-level handler can change its isSelect
                // flag.
                onSelectItem.invoke(selectItem)
            },
        contentAlignment = TopStart
    ) {

        Box(
            modifier = Modifier
                .align(TopCenter),
            contentAlignment = TopStart
        ) {
            // This cast makes the image and title fields usable below, and it throws for any other
            // SelectionItem subtype.
            selectItem as SelectionItem.ImageList3
            GlideImage(
                url = selectItem.image,
                modifier = Modifier
                    .border(
                        4.dp,
                        if (selectItem.isSelect)
                            color.green400 else
                            color.white,
                        shape
                    )
                    .size(88.dp),
                shape = shape,
                contentDescription = selectItem.title
            )
            // The checkmark is drawn centred over the image only while the item is selected.
            if (selectItem.isSelect) {
                Image(
                    modifier = Modifier.align(Alignment.Center),
                    painter = painterResource(id = R.drawable.ic_selection),
                    contentDescription = null
                )
            }
        }
        Column(
            modifier = Modifier.align(BottomCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // The 78dp spacer pushes the label pill down so it overlaps the bottom 10dp of the
            // 88dp image.
            Spacer(modifier = Modifier.height(78.dp))
            // The width matches the 88dp image, so the pill lines up under the tile.
            Box(
                modifier = Modifier
                    .width(88.dp)
                    .shadow(5.dp, shape = CircleShape)
                    .background(
                        if (selectItem.isSelect) color.green400 else color.white,
                        CircleShape
                    ),
                contentAlignment = TopStart
            ) {
                // Label colours swap with selection: a selected tile shows white text on a green
                // pill, and an unselected tile shows green text on a white pill.
                AgriFarmerText(
                    modifier = Modifier.align(Alignment.Center),
                    text = selectItem.title,
                    color = if (selectItem.isSelect) color.white else color.green400,
                    style = typography.titleT4SemiBold,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

@Preview
@Composable
fun ImageList3Preview() {
    // The preview applies the theme but places no content inside it.
    AgriFarmTheme {
    }
}
