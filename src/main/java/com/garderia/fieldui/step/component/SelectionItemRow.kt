package com.garderia.fieldui.step.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.garderia.designsystem.Dimensions
import com.garderia.designsystem.component.selection.ImageList3Item
import com.garderia.designsystem.component.selection.model.SelectionItem
import com.garderia.fieldui.step.FieldStepEvent
import com.garderia.fieldui.step.SelectItem

/**
 * One row of up to three selectable tiles. A tile shows as selected when an item with its id is in
 * selectedItems; a tap sends OnSelectItem with the tapped item, and the view model decides the new
 * selection. Missing cells in a short row stay empty so each tile keeps a third of the width.
 */
@Composable
fun SelectionItemRow(
    spacing: Dimensions,
    items: List<SelectItem>,
    selectedItems: List<SelectItem?>?,
    onEvent: (FieldStepEvent) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = spacing.spaceExtraSmall),
        verticalAlignment = Alignment.Top
    ) {
        (0 until 3).forEach { index ->
            Box(modifier = Modifier.weight(1f)) {
                items.getOrNull(index)?.let { item ->
                    val isSelected = selectedItems?.any { it?.id == item.id } == true
                    ImageList3Item(
                        selectItem = SelectionItem.ImageList3(
                            id = item.id,
                            image = item.image,
                            title = item.title,
                            isSelect = isSelected,
                            group = item.group,
                            nextId = item.nextId
                        ),
                        onSelectItem = { onEvent(FieldStepEvent.OnSelectItem(item)) }
                    )
                }
            }
        }
    }
}
