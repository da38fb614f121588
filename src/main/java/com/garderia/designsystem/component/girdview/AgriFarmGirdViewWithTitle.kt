/*
 * Renders a titled grid of image-and-label cells in which every row shares one height, and shows a
 * not-found message when there are no items. The title composable passes the list to the grid
 * list, which splits it into fixed-width rows via prepareChunkedItems and pads the last row with
 * null cells. Each row and each cell reports its measured height upward. The list keeps the
 * tallest value in shared state and passes it back down to every row, so all rows grow to match
 * the tallest. A click reports the item's flat position in the original list.
 */
package com.garderia.designsystem.component.girdview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.garderia.core.R
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.LocalSpacing
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.image.AgriFarmerImageWithText
import com.garderia.designsystem.image.ImageType
import com.garderia.designsystem.theme.AgriFarmTheme

/**
 * columnCount must be at least 1, because it reaches chunked in prepareChunkedItems, which throws
 * for a non-positive size.
 */
@Composable
fun AgriFarmGirdViewWithTitle(
    title: String,
    columnCount: Int = 4,
    items: List<Pair<ImageType, String>>,
    onClick: (Int) -> Unit = {},
    horizontal: Alignment.Horizontal = Alignment.CenterHorizontally,
) {
    Column {
        AgriFarmerText(
            text = title,
            style = LocalAgriFarmerTextStyle.current.titleT6SemiBold,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Only a non-empty list reaches the grid; an empty one shows the centered not-found text
        // instead.
        if (items.isNotEmpty()) {
            AgriFarmGridViewList(
                columnCount = columnCount,
                itemList = items,
                horizontal = horizontal,
                onClick = onClick
            )
        } else {
            AgriFarmGirdViewEmptyList()
        }
    }
}

/**
 * Heights only ever grow: the per-row and shared values are replaced only by larger measurements,
 * so a row whose content later shrinks keeps the earlier, larger height.
 */
@Composable
fun AgriFarmGridViewList(
    columnCount: Int = 4,
    itemList: List<Pair<ImageType, String>>,
    horizontal: Alignment.Horizontal = Alignment.CenterHorizontally,
    onClick: (Int) -> Unit = {}
) {
    // Tallest row height seen so far; every row is given this height
    var totalHeight by remember { mutableStateOf(0.dp) }

    Column(modifier = Modifier.fillMaxWidth()) {

        // rowHeight and its callback are remembered per loop position, so each row keeps its own
        // maximum across recompositions. The callback is created once and always writes to that
        // row's state.
        prepareChunkedItems(itemList, columnCount).forEachIndexed { index, menuItems ->
            var rowHeight by remember { mutableStateOf(0.dp) }
            val onRowHeightCalculated = remember {
                { height: Dp ->
                    if (height > rowHeight) {
                        rowHeight = height
                    }
                }
            }

            // Every row receives the shared totalHeight rather than its own rowHeight, which is
            // what makes all rows equal.
            AgriFarmGridViewRow(
                item = menuItems,
                columnCount = columnCount,
                alignment = horizontal,
                onClick = onClick,
                rowOffset = index,
                rowHeight = totalHeight,
                onRowHeightCalculated = onRowHeightCalculated
            )

            // Reading rowHeight during composition means that a callback raising it triggers
            // recomposition, which then lifts totalHeight and re-sizes every row. Example: rows
            // measuring 80dp and 96dp both end up given 96dp.
            if (rowHeight > totalHeight) {
                totalHeight = rowHeight
            }
        }
    }
}

@Composable
fun AgriFarmGridViewRow(
    item: List<Pair<ImageType, String>?>,
    rowOffset: Int,
    columnCount: Int,
    alignment: Alignment.Horizontal,
    onClick: (Int) -> Unit,
    rowHeight: Dp,
    onRowHeightCalculated: (Dp) -> Unit,
) {
    val density = LocalDensity.current
    // Converts the row's pixel height to dp using the current density. It is remembered on density
    // and the callback, so the lambda given to onGloballyPositioned stays the same object between
    // recompositions.
    val onRowPositioned = remember(density, onRowHeightCalculated) {
        { size: LayoutCoordinates ->
            val height = with(density) { size.size.height.toDp() }
            onRowHeightCalculated(height)
        }
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .onGloballyPositioned(onRowPositioned),
        horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.spaceSmall),
        verticalAlignment = Alignment.Top
    ) {

        // Flat index example: with columnCount 4, the third cell (index 2) of the second row
        // (rowOffset 1) gets 1 * 4 + 2 = 6.
        item.forEachIndexed { index, item ->
            if (item != null) {
                AgriFarmGridViewItem(
                    onHeightCalculated = onRowHeightCalculated,
                    index = rowOffset * columnCount + index,
                    item = item,
                    height = rowHeight,
                    alignment = alignment,
                    onClick = onClick
                )
            } else {
                // Null padding cells take the same weight as real cells, so a short last row keeps
                // its columns aligned with the full rows above it.
                Spacer(modifier = Modifier.weight(1f))
            }
        }
    }
}

@Composable
fun RowScope.AgriFarmGridViewItem(
    index: Int,
    item: Pair<ImageType, String>,
    alignment: Alignment.Horizontal,
    height: Dp,
    onClick: (Int) -> Unit,
    onHeightCalculated: (Dp) -> Unit,
) {
    // A weight of 1f splits the row width equally among cells after the spacedBy gaps are taken
    // out. The shared row height is the cell's least height: the cell still reports its own
    // height, so the rows settle on the tallest cell.
    Box(
        modifier = Modifier.weight(weight = 1f).heightIn(min = height),
        contentAlignment = Alignment.TopStart
    ) {
        // The Int size becomes that many dp, without going through density, before it reaches the
        // row's max-height callback; keying on the callback keeps this lambda stable.
        val onSizeCalculated = remember(onHeightCalculated) {
            { size: Int -> onHeightCalculated(size.dp) }
        }

        AgriFarmerImageWithText(
            index = index,
            image = item.first,
            text = item.second,
            horizontalAlignment = alignment,
            onClick = onClick,
            onHeightChanged = onSizeCalculated
        )
    }
}

/**
 * Splits the list into rows of countColumn items. Example: 7 items with 4 columns become [1,2,3,4]
 * and [5,6,7,null]. An empty list yields an empty result with no padding.
 */
fun prepareChunkedItems(
    itemList: List<Pair<ImageType, String>>,
    countColumn: Int
): MutableList<List<Pair<ImageType, String>?>> {
    val chunkedMenu: MutableList<List<Pair<ImageType, String>?>> = itemList.chunked(countColumn).toMutableList()

    // Pad the last row with nulls so every row has countColumn cells
    val lastRow = chunkedMenu.lastOrNull()
    // A full last row, or no row at all, is left unchanged.
    if (lastRow != null && lastRow.size < countColumn) {
        val missingMenuItem = countColumn - lastRow.size
        val newLastRow = ArrayList<Pair<ImageType, String>?>(missingMenuItem)
        for (i in 0 until missingMenuItem) {
            newLastRow.add(null)
        }
        // lastRow + newLastRow builds a new list, which replaces the last row instead of modifying
        // it in place.
        chunkedMenu[chunkedMenu.size - 1] = lastRow + newLastRow
    }
    return chunkedMenu
}


/**
 * Centered message drawn when the grid has no items, using the not_found_data string in the
 * base400 color.
 */
@Composable
fun AgriFarmGirdViewEmptyList() {
    val color = LocalAgriFarmerColor.current
    val style = LocalAgriFarmerTextStyle.current

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        AgriFarmerText(
            text = stringResource(id = R.string.not_found_data),
            style = style.bodyB6Medium,
            color = color.base400
        )
    }
}

/**
 * Preview with exactly four items in four columns, giving one full row with no padding.
 */
@PreviewComponent
@Composable
fun PreviewAgriFarmerShortcutMenuCenterColumn4() {
    val listItems = listOf(
        Pair(
            ImageType.ImageUrl("https://assets.example/public/activity/activityicon8.png"),
            "Menu1"
        ),
        Pair(
            ImageType.ImageUrl("https://assets.example/public/activity/activityicon8.png"),
            "Menu2"
        ),
        Pair(
            ImageType.ImageUrl("https://assets.example/public/activity/activityicon8.png"),
            "Menu3"
        ),
        Pair(
            ImageType.ImageUrl("https://assets.example/public/activity/activityicon8.png"),
            "Menu4"
        )
    )

    AgriFarmTheme {
        AgriFarmGirdViewWithTitle(
            title = "Title",
            columnCount = 4,
            items = listItems
        )
    }
}

/**
 * Seven items in four columns, so the second row holds three items and one null spacer.
 */
@PreviewComponent
@Composable
fun PreviewAgriFarmGirdViewWithTitleCenterColumn4Row2() {
    val listItems = listOf(
        Pair(
            ImageType.ImageUrl("https://assets.example/public/activity/activityicon8.png"),
            "Menu1"
        ),
        Pair(
            ImageType.ImageUrl("https://assets.example/public/activity/activityicon8.png"),
            "Menu2"
        ),
        Pair(
            ImageType.ImageUrl("https://assets.example/public/activity/activityicon8.png"),
            "Menu3"
        ),
        Pair(
            ImageType.ImageUrl("https://assets.example/public/activity/activityicon8.png"),
            "Menu4"
        ),
        Pair(
            ImageType.ImageUrl("https://assets.example/public/activity/activityicon8.png"),
            "Menu5"
        ),
        Pair(
            ImageType.ImageUrl("https://assets.example/public/activity/activityicon8.png"),
            "Menu6"
        ),
        Pair(
            ImageType.ImageUrl("https://assets.example/public/activity/activityicon8.png"),
            "Menu7"
        )
    )
    AgriFarmTheme {
        AgriFarmGirdViewWithTitle(
            title = "Title",
            columnCount = 4,
            items = listItems
        )
    }
}

/**
 * Two items in two columns, with start alignment passed down to each cell.
 */
@PreviewComponent
@Composable
fun PreviewAgriFarmGirdViewWithTitleStartColumn2() {
    val listItems = listOf(
        Pair(
            ImageType.ImageUrl("https://assets.example/public/activity/activityicon8.png"),
            "Menu1"
        ),
        Pair(
            ImageType.ImageUrl("https://assets.example/public/activity/activityicon8.png"),
            "Menu2"
        )
    )
    AgriFarmTheme {
        AgriFarmGirdViewWithTitle(
            title = "Title",
            columnCount = 2,
            items = listItems,
            horizontal = Alignment.Start
        )
    }
}

/**
 * The same two-column layout with centered alignment, to set beside the start-aligned preview.
 */
@PreviewComponent
@Composable
fun PreviewAgriFarmGirdViewWithTitleCenterColumn2() {
    val listItems = listOf(
        Pair(
            ImageType.ImageUrl("https://assets.example/public/activity/activityicon8.png"),
            "Menu1"
        ),
        Pair(
            ImageType.ImageUrl("https://assets.example/public/activity/activityicon8.png"),
            "Menu2"
        )
    )

    AgriFarmTheme {
        AgriFarmGirdViewWithTitle(
            title = "Title",
            columnCount = 2,
            items = listItems,
            horizontal = Alignment.CenterHorizontally
        )
    }
}
