/*
 * Renders one step of a multi-step field flow where the user picks items: a header row with the
 * step title and a selected-count text, an optional progress bar, then a scrolling list of items
 * laid out three per row under optional group headings. Item data and header texts come from
 * FieldStepStateItem. The selection arrives separately as currentAnswer and, together with
 * onEvent, is passed unchanged to SelectionItemRow for each row. Two previews build sample states,
 * one with empty groups and one with several groups.
 */
package com.garderia.fieldui.step.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garderia.common.util.UiText
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.LocalSpacing
import com.garderia.designsystem.component.step.AgriFarmStepMinimalProgressBar
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.fieldui.step.FieldStepEvent
import com.garderia.fieldui.step.FieldStepStateItem
import com.garderia.fieldui.step.SelectItem

/**
 * The caller supplies currentAnswer separately rather than it being read from state, so the caller
 * decides which selection the rows compare against; the default is an empty list, and a null value
 * is forwarded as is.
 */
@Composable
fun SelectionScreen(
    state: FieldStepStateItem,
    currentAnswer: List<SelectItem?>? = emptyList(),
    totalSteps: Int,
    currentStep: Int,
    onEvent: (FieldStepEvent) -> Unit
) {
    val spacing = LocalSpacing.current
    val text = LocalAgriFarmerTextStyle.current
    // Needed because selectedText is a UiText and is resolved to a string through the context.
    val context = LocalContext.current

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(12.dp))

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            AgriFarmerText(
                text = state.title,
                style = text.headerH6Bold
            )

            // A weighted spacer takes up the remaining width, pushing the selected-count text to
            // the end edge of the row.
            Spacer(modifier = Modifier.weight(1f))

            AgriFarmerText(
                text = state.selectedText.asString(context),
                style = text.bodyB5Regular
            )
        }

        Spacer(modifier = Modifier.height(12.dp))

        // The progress bar appears only when the flow has more than one step, so a single-step
        // flow shows only the spacing.
        if (totalSteps > 1) {
            AgriFarmStepMinimalProgressBar(
                totalSteps, currentStep
            )
        }

        Spacer(modifier = Modifier.height(20.dp))

        // groupBy keeps groups in the order they first appear and items in their original order,
        // so the group preview yields A with six items, then B and C with one each.
        val grouped = state.item.groupBy { it.group }

        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(
                start = 16.dp,
                end = 16.dp,
                bottom = 50.dp
            )
        ) {
            grouped.forEach { (group, itemsInGroup) ->
                if (group.isNotEmpty()) {
                    item {
                        AgriFarmerText(
                            text = group,
                            style = text.displayD7Regular
                        )
                    }
                }

                // Each chunk of up to three items becomes its own lazy list entry, and the last
                // chunk may be shorter; four items give rows of three and one, and six give two
                // full rows.
                itemsInGroup.chunked(3).forEach { rowItems ->
                    item {
                        SelectionItemRow(
                            spacing = spacing,
                            items = rowItems,
                            selectedItems = currentAnswer,
                            onEvent = onEvent
                        )
                    }
                }
            }
        }
    }
}

@Preview(showSystemUi = true, showBackground = true)
@Composable
fun SelectionScreenPreview(
) {
    val selectedTextWithDefaultValue = UiText.DynamicString(
        "เลือกแล้ว " + 1 + "/" + 1
    )
    val items = listOf(
        SelectItem(1,"","water1",false,"",2),
        SelectItem(2,"","water4",true,"",2),
        SelectItem(3,"","water5",false,"",2),
        SelectItem(4,"","water5",false,"",2),
    )
    val selIt = SelectItem(2,"","water4",true,"",2)
    val current = listOf(selIt)

    val state = FieldStepStateItem(
        item = items,
        title = "เลือกพืชที่ต้องการปลูก",
        selectedText = selectedTextWithDefaultValue,
        currentAnswer = current
    )
    SelectionScreen(state,state.currentAnswer,3, 1){}
}

@Preview(showSystemUi = true, showBackground = true)
@Composable
fun SelectionScreenGroupPreview(
) {
    val selectedTextWithDefaultValue = UiText.DynamicString(
        "เลือกแล้ว " + 1 + "/" + 1
    )
    val items = listOf(
        SelectItem(1,"","waterrrrrrrrrrrrrr1",false,"A",2),
        SelectItem(2,"","water4",true,"B",2),
        SelectItem(3,"","water5",false,"A",2),
        SelectItem(4,"","water5",false,"C",2),
        SelectItem(5,"","water66666666666666",false,"A",2),
        SelectItem(6,"","water5",false,"A",2),
        SelectItem(6,"","water5",false,"A",2),
        SelectItem(6,"","water5",false,"A",2),
    )
    val selIt = SelectItem(2,"","water4",true,"B",2)
    val current = listOf(selIt)

    val state = FieldStepStateItem(
        item = items,
        title = "เลือกพืชที่ต้องการปลูก",
        selectedText = selectedTextWithDefaultValue,
        currentAnswer = current
    )
    SelectionScreen(state,state.currentAnswer,3, 1){}
}
