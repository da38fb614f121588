/*
 * Renders a selectable list of image rows inside a lazy list: ImageList1 adds one ImageList1Item
 * per entry, and each row reports taps back through a callback. Selection lives in each item's
 * mutable isSelect flag. The tap handler changes these flags directly on the shared item objects,
 * then hands the selected subset to selectItemList. Rows read isSelect when they compose to choose
 * the border colour and whether to show the check icon.
 */
package com.garderia.designsystem.component.selection

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.garderia.core_design_system.R
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.LocalSpacing
import com.garderia.designsystem.component.selection.model.SelectionItem
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.image.GlideImage
import com.garderia.designsystem.theme.AgriFarmTheme

@Composable
fun ImageList1Item(item: SelectionItem, selectedItem: (SelectionItem) -> Unit) {
    val color = LocalAgriFarmerColor.current
    val style = LocalAgriFarmerTextStyle.current
    val dimensions = LocalSpacing.current
    val cornerShape = RoundedCornerShape(24.dp)
    // The cast throws ClassCastException for any other SelectionItem subtype, so callers must
    // supply only ImageList1 items.
    val imageList = item as SelectionItem.ImageList1

    Row(modifier = Modifier
        .padding(dimensions.spaceSmall)
        .fillMaxWidth()
        .clickable { selectedItem(item) },
        verticalAlignment = Alignment.CenterVertically
    ) {

        Box(
            modifier = Modifier
                .size(140.dp)
                .align(Alignment.CenterVertically)
        ) {
            // The 4 dp border uses the same 24 dp shape that clips the image, green400 when
            // selected and white otherwise.
            GlideImage(
                imageList.image, modifier = Modifier
                    .fillMaxSize()
                    .border(
                        4.dp,
                        if (item.isSelect) {
                            color.green400
                        } else {
                            color.white
                        },
                        cornerShape
                    ), shape = cornerShape, contentDescription = imageList.title
            )
            // The check icon is declared after GlideImage in the Box, so it draws centred on top
            // of the image, and only for selected items.
            if (imageList.isSelect) {
                Image(
                    painter = painterResource(id = R.drawable.ic_selection),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.Center),
                )
            }
        }
        Spacer(modifier = Modifier.width(dimensions.spaceLarge))
        AgriFarmerText(
            modifier = Modifier.align(Alignment.CenterVertically),
            text = item.title,
            color = color.textNormal700,
            style = style.bodyB3Regular
        )
    }
}

@PreviewLightDark
@Composable
fun ImageList1Preview() {
    AgriFarmTheme {
        LazyColumn {
            // Passes single-select mode and an empty callback, so taps change flags but report
            // nowhere.
            ImageList1(
                mutableListOf(
                    SelectionItem.ImageList1(image = "401", title = "Item 1"),
                    SelectionItem.ImageList1(image = "402", title = "Item 2"),
                    SelectionItem.ImageList1(image = "403", title = "Item 3"),
                ), false
            ) {

            }
        }
    }
}

/**
 * As a LazyListScope extension this must be called inside a lazy list builder, as the preview
 * does.
 */
fun LazyListScope.ImageList1(
    items: List<SelectionItem>, multiSelect: Boolean, selectItemList: (List<SelectionItem>) -> Unit,
) {

    items(items = items) { item ->
        ImageList1Item(item) {
            // Multi-select toggles only the tapped item, so tapping a selected item deselects it.
            if (multiSelect) {
                it.isSelect = !it.isSelect
            } else {
                // Single selection: clear every item before selecting the tapped one
                items.forEach { item ->
                    item.isSelect = false
                }
                // Example: with Item 1 selected, tapping Item 3 clears all flags and then sets
                // Item 3, leaving only Item 3. Tapping the already selected item keeps it
                // selected.
                it.isSelect = true
            }

            // The callback gets a new list in original order. In multi-select mode it can be empty
            // once the last selected item is toggled off.
            selectItemList(items.filter { it.isSelect })
        }
    }
}
