/*
 * Shows a Compose dialog where the user picks one DropDownItem from a scrolling list and confirms
 * the choice. SelectListDialog wraps SelectListDialogUI in a full-window Dialog with a translucent
 * backdrop. The UI keeps the pending choice in its own remembered state, so tapping a row only
 * highlights it. The choice reaches the caller through onSelectedItem only when the confirm button
 * is pressed, and both that button and the close icon set the caller's openDialogCustom to false.
 */
package com.garderia.designsystem.dialog

import androidx.annotation.DrawableRes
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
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

import com.garderia.designsystem.localAgriFarmerColor
import com.garderia.designsystem.localAgriFarmerTextStyle
import com.garderia.designsystem.component.dropdown.DropDownItem
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.core_design_system.R

import unnamed.AgriFarmMainButtonTypeStyle
import unnamed.AgriFarmerMainButton

/**
 * Neither this function nor SelectListDialogUI reads openDialogCustom; they only set it to false,
 * so whatever composes this dialog must read that state to stop showing it.
 */
@Composable
fun SelectListDialog(
    openDialogCustom: MutableState<Boolean>,
    titleDropDownList: String,
    confirmText: String = "",
    @DrawableRes icon: Int,
    listDisplay: List<DropDownItem> = emptyList(),
    onSelectedItem: (DropDownItem?) -> Unit = {},
    isDismissible: Boolean = true,
    onDismiss: () -> Unit = {},
    selectedItem: DropDownItem? = null
) {
    // The color is read here as well as inside SelectListDialogUI because the backdrop Box is
    // drawn outside the card.
    val color = localAgriFarmerColor.current

    // A back press or outside tap calls onDismiss only when isDismissible is true, and it never
    // changes openDialogCustom itself.
    Dialog(
        onDismissRequest = { if (isDismissible) onDismiss() },
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        // Turning off the platform default width lets this Box cover the whole window, so the
        // transparent background becomes the backdrop and the 28dp padding keeps the card off the
        // screen edges.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color.backgroundTransparent)
                .padding(28.dp),
            contentAlignment = Alignment.Center
        ) {
            // isDismissible and onDismiss are not passed on, so the close icon inside the card
            // works whatever isDismissible is.
            SelectListDialogUI(
                openDialogCustom,
                titleDropDownList,
                confirmText,
                icon,
                listDisplay,
                onSelectedItem,
                selectedItem
            )
        }
    }
}

@Preview
@Composable
fun SelectListDialogUIPreview() {
    // Builds twenty items with ids "1" through "20", enough to overflow the card and show the list
    // scrolling.
    val list = arrayListOf<DropDownItem>()
    for (index in 1..20) {
        list.add(
            DropDownItem(
                id = "$index",
                value = "province $index"
            )
        )
    }

    // A fresh, unremembered state is passed because the preview never reads it back.
    SelectListDialogUI(
        mutableStateOf(false),
        titleDropDownList = "เลือกจังหวัด",
        icon = R.drawable.ic_location,
        listDisplay = list
    )
}

@Composable
fun SelectListDialogUI(
    openDialogCustom: MutableState<Boolean>,
    titleDropDownList: String,
    confirmText: String = "",
    @DrawableRes icon: Int,
    listDisplay: List<DropDownItem> = ArrayList(),
    onSelectedItem: (DropDownItem?) -> Unit = {},
    selectedItem: DropDownItem? = null
) {
    val style = localAgriFarmerTextStyle.current
    val color = localAgriFarmerColor.current
    // remember has no key, so this copies only the first listDisplay; a different list passed in
    // on a later recomposition is ignored while this composable stays in composition.
    val listDisplayTemp = remember { mutableStateOf(listDisplay) }
    // This works the same way: selectedItem seeds the highlight once, and later taps change only
    // this local state until confirm is pressed.
    val selectItem = remember { mutableStateOf(selectedItem) }

    Card(
        modifier = Modifier
            .padding(top = 24.dp, bottom = 24.dp)
            .wrapContentHeight(),
        shape = RoundedCornerShape(24.dp),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 8.dp
        )
    ) {
        Column(
            modifier = Modifier
                .background(color.white)
                .padding(24.dp),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            // weight with fill = false lets this column shrink to its content but never push the
            // button row out of the card, so a long list scrolls instead of hiding the confirm
            // button.
            Column(
                modifier = Modifier
                    .weight(1f, fill = false),
                verticalArrangement = Arrangement.Top
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        Image(
                            modifier = Modifier,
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

                    // The close icon hides the dialog without calling onSelectedItem, which
                    // discards any highlighted but unconfirmed choice.
                    Image(
                        modifier = Modifier.clickable { openDialogCustom.value = false },
                        painter = painterResource(id = R.drawable.ic_close),
                        contentDescription = null,
                        contentScale = ContentScale.Fit
                    )
                }

                LazyColumn(
                    modifier = Modifier,
                    contentPadding = PaddingValues(
                        start = 16.dp,
                        top = 24.dp,
                        end = 16.dp,
                        bottom = 24.dp
                    ),
                    verticalArrangement = Arrangement.spacedBy(24.dp)
                ) {
                    // Each row is tracked by its position in the list, not by a key.
                    items(listDisplayTemp.value) { item ->
                        Column(
                            modifier = Modifier,
                            verticalArrangement = Arrangement.Top
                        ) {
                            // Selection is matched by id rather than by object equality. For
                            // example, with item "3" selected, row "3" is drawn dark green and the
                            // others base300, and every row sharing id "3" would be highlighted as
                            // well.
                            AgriFarmerText(
                                modifier = Modifier
                                    .clickable { selectItem.value = item }
                                    .fillMaxWidth(),
                                text = item.textDisplay,
                                style = style.titleT3SemiBold,
                                color = if (selectItem.value?.id != item.id) color.base300 else color.darkGreen
                            )

                            // The green divider appears only under the selected row, so it is the
                            // second visual cue for the choice.
                            if (selectItem.value?.id == item.id) {
                                Divider(color = color.green400)
                            }
                        }
                    }
                }
            }

            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // The button is enabled only when something is selected, which is why
                // onSelectedItem normally receives a non-null item even though its parameter type
                // allows null.
                AgriFarmerMainButton(
                    text = confirmText,
                    onClick = {
                        onSelectedItem(selectItem.value)
                        openDialogCustom.value = false
                    },
                    typeStyle = AgriFarmMainButtonTypeStyle.Modal,
                    isEnabled = selectItem.value != null
                )
            }
        }
    }
}
