/*
 * Shows a scrolling list of item titles that the user taps to select, with selected rows on a
 * green background and others on white. The selection lives in each item's isSelect flag, which a
 * tap changes in place. After every tap, the callback gets the items whose flag is now set, in
 * list order.
 */
package com.garderia.designsystem.component.selection

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.component.selection.model.SelectionItem
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.theme.AgriFarmTheme

@Composable
fun SelectionList(
    modifier: Modifier = Modifier,
    item: List<SelectionItem>,
    multiSelect: Boolean,
    selectItemList: (List<SelectionItem>) -> Unit,
) {
    val color = LocalAgriFarmerColor.current
    // Bumped on every tap so rows reading it redraw after the flags change in place.
    var selectionVersion by remember { mutableStateOf(0) }
    LazyColumn(modifier = modifier) {
        // One row per entry, in the order of the given list.
        items(item) { listItem ->
            // Multi-select toggles the item; single select keeps only this item selected.
            val itemClick = {
                if (multiSelect) {
                    listItem.isSelect = !listItem.isSelect
                } else {
                    // All flags are cleared before this one is set, so at most one stays selected,
                    // and tapping the selected item again leaves it selected.
                    item.forEach { it.isSelect = false }
                    listItem.isSelect = true
                }
                selectionVersion++
                selectItemList(item.filter { it.isSelect })
            }

            Column(
                modifier =
                    Modifier
                        .clickable(onClick = itemClick)
                        .background(
                            if (selectionVersion >= 0 && listItem.isSelect) {
                                color.green400
                            } else {
                                color.white
                            },
                        ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                AgriFarmerText(text = listItem.title)
            }
        }
    }
}

@Preview
@Composable
internal fun ListPreview() {
    // The theme has no content here, so this preview shows nothing of the list.
    AgriFarmTheme {
    }
}
