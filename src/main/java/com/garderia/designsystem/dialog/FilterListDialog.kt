/*
 * Renders a modal picker in which the user searches a list of DropDownItem entries, taps one to
 * select it, and confirms it back to the caller. FilterListDialog wraps FilterListDialogUI in a
 * full-screen dimmed Dialog and passes every argument through unchanged. FilterListDialogUI holds
 * three pieces of remembered state: the search text, the filtered list and the current selection.
 * The caller's MutableState flag controls visibility: the close icon and the confirm button set it
 * to false, and the caller reacts to that.
 */
package com.garderia.designsystem.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.garderia.core_design_system.R
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.component.dropdown.DropDownItem
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.component.textfield.AgriFarmerTextField
import com.garderia.designsystem.util.toTextFieldValue

import unnamed.AgriFarmerMainButton

/**
 * Shows the picker as a full-screen overlay with the card centred in a box that is 480dp tall and
 * inset 20dp on each side.
 */
@Composable
fun FilterListDialog(
    openDialogCustom: MutableState<Boolean>,
    titleDropDownList: String,
    placeholder: String = "",
    confirmText: String = "",
    icon: Int,
    listDisplay: List<DropDownItem> = emptyList(),
    onSelectedItem: (DropDownItem?) -> Unit = {}
) {
    val color = LocalAgriFarmerColor.current
    // Dismissal by back press or an outside tap sets the flag to true. As a result, only the close
    // icon or the confirm button inside FilterListDialogUI set it to false.
    Dialog(
        onDismissRequest = {
            openDialogCustom.value = true
        },
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color.backgroundTransparent), contentAlignment = Alignment.Center
        ) {
            Box(modifier = Modifier.height(480.dp).padding(horizontal = 20.dp), contentAlignment = Alignment.TopStart) {
                FilterListDialogUI(
                    openDialogCustom,
                    titleDropDownList,
                    placeholder,
                    confirmText,
                    icon,
                    listDisplay,
                    onSelectedItem
                )
            }
        }
    }
}

/**
 * Draws the picker card: a header with the icon, title and close button, then a search field, a
 * lazy list of items and a confirm button. The search text, filtered list and selection are
 * remembered without keys, so they persist across recompositions for as long as this composable
 * stays in the tree.
 */
@Composable
fun FilterListDialogUI(
    openDialogCustom: MutableState<Boolean>,
    titleDropDownList: String,
    placeholder: String = "",
    confirmText: String = "",
    icon: Int,
    listDisplay: List<DropDownItem> = arrayListOf(),
    onSelectedItem: (DropDownItem?) -> Unit = {},
) {
    val style = LocalAgriFarmerTextStyle.current
    val color = LocalAgriFarmerColor.current
    val textSearch = remember {
        mutableStateOf("")
    }
    // Starts with the list passed in on first composition. Because remember has no key, a
    // different listDisplay passed later shows up only after the search text changes and the
    // filter runs against it.
    val listDisplayTemp = remember {
        mutableStateOf(listDisplay)
    }
    // Null means nothing is selected. The selection is kept when a new search hides the chosen
    // item, so confirm still returns it.
    val selectItem = remember {
        mutableStateOf<DropDownItem?>(null)
    }
    Card(
        modifier = Modifier.padding(top = 24.dp, bottom = 24.dp).wrapContentHeight(),
        shape = RoundedCornerShape(
            24.dp
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 8.dp
        )
    )
    {
        Column(
            modifier = Modifier
                .background(color.white)
                .padding(24.dp),
            verticalArrangement = Arrangement.SpaceBetween
        )
        {
            // A weight with fill set to false lets this section take at most the space left after
            // the confirm row. With the 480dp cap, a long list scrolls rather than pushing the
            // button out of view.
            Column(
                modifier = Modifier.weight(1f, false),
                verticalArrangement = Arrangement.Top
            )
            {
                Row(
                    modifier = Modifier.fillMaxWidth()
                        .padding(start = 6.dp, end = 6.dp, bottom = 12.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(id = icon),
                            contentDescription = null,
                            contentScale = ContentScale.Fit
                        )
                        Spacer(modifier = Modifier.width(11.5.dp))
                        AgriFarmerText(
                            text = titleDropDownList,
                            style = style.titleT3SemiBold
                        )
                    }
                    // The close icon only hides the dialog. It never calls onSelectedItem, so the
                    // caller gets no result.
                    Image(
                        painter = painterResource(id = R.drawable.ic_close),
                        contentDescription = null,
                        modifier = Modifier.clickable {
                            openDialogCustom.value = false
                        },
                        contentScale = ContentScale.Fit
                    )
                }
                AgriFarmerTextField(
                    value = textSearch.value.toTextFieldValue(),
                    placeholder = placeholder,
                    modifier = Modifier,
                    singleLine = true,
                    maxLines = 1,
                    shape = RoundedCornerShape(
                        24.dp
                    ),
                    leadingIcon = {
                        Image(
                            painter = painterResource(id = R.drawable.ic_search_green),
                            contentDescription = null,
                            modifier = Modifier.padding(start = 12.dp, end = 4.dp),
                            contentScale = ContentScale.Fit
                        )
                    },
                    onValueChange = {
                        textSearch.value = it.text
                        listDisplayTemp.value = listDisplay.filter {
                            it.value.contains(textSearch.value, ignoreCase = true)
                        }
                        if (textSearch.value.isEmpty()) {
                            listDisplayTemp.value = listDisplay
                        }
                    }
                )

                LazyColumn(
                    modifier = Modifier.padding(top = 8.dp),
                    contentPadding = PaddingValues(
                        start = 16.dp,
                        end = 16.dp,
                        top = 24.dp,
                        bottom = 24.dp
                    ),
                    verticalArrangement = Arrangement.spacedBy(24.dp)
                ) {
                    // Rows come from the filtered state, so typing recomposes this list.
                    items(listDisplayTemp.value)
                    { item ->
                        Column(
                            modifier = Modifier,
                            verticalArrangement = Arrangement.Top
                        ) {
                            AgriFarmerText(
                                modifier = Modifier.clickable {
                                    // Tapping a row replaces the selection. Tapping the same row
                                    // again keeps it selected, because there is no toggle.
                                    selectItem.value = item
                                }.fillMaxWidth(),
                                text = item.textDisplay,
                                style = style.titleT3SemiBold,
                                color = if(selectItem.value?.id == item.id) color.darkGreen else color.base300
                            )
                            DividerComponent(selectItem, item)
                        }
                    }
                }
            }

            Row(
                modifier = Modifier.padding(top = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The button is enabled only while an item is selected. On click it sends the
                // selection to the caller first and then hides the dialog through the shared flag.
                AgriFarmerMainButton(
                    text = confirmText,
                    isEnabled = if(selectItem.value == null) false else true,
                    onClick = {
                        onSelectedItem(selectItem.value)
                        openDialogCustom.value = false
                    }
                )
            }
        }
    }
}

/**
 * Draws a dark green divider only under the row whose id matches the current selection. Every
 * other row gets no divider.
 */
@Composable
private fun DividerComponent(state: MutableState<DropDownItem?>, item: DropDownItem) {
    val color = LocalAgriFarmerColor.current
    if(state.value?.id == item.id) {
        Divider(color = color.darkGreen)
    }
}

/**
 * Builds a preview with twenty items whose ids run from "1" to "20" and whose values run from
 * "province 1" to "province 20". It calls FilterListDialogUI directly with a throwaway flag, so no
 * Dialog window is involved.
 */
@Preview(showSystemUi = true, showBackground = true)
@Composable
fun DialogUIPreview() {
    val listDisplay = arrayListOf<DropDownItem>()
    for (index in 1..20) {
        listDisplay.add(DropDownItem(id = "$index", value = "province $index"))
    }
    FilterListDialogUI(
        openDialogCustom = mutableStateOf(false),
        listDisplay = listDisplay,
        titleDropDownList = "เลือกจังหวัด",
        icon = R.drawable.ic_location
    )
}
