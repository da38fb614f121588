@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

/*
 * Shows a full-screen dialog where the user picks one entry from a list of SelectItem values using
 * radio buttons, with an optional icon, title and description above the list. The dialog keeps the
 * current choice in local Compose state, seeded once from the item argument. A tap on a radio
 * button updates that state and then reports the item through onSelectItem. The dialog closes only
 * when the caller reacts to onDismissDialog, which the top bar's back arrow fires. Two previews
 * render it inside AgriFarmTheme, one with an empty list and one with five entries and a
 * preselected item.
 */
package com.garderia.designsystem.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Arrangement.spacedBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.LocalSpacing
import com.garderia.designsystem.R
import com.garderia.designsystem.component.card.AgriFarmerCard
import com.garderia.designsystem.dialog.model.SelectItem
import com.garderia.designsystem.icon.AgriFarmerIcon
import com.garderia.designsystem.icon.Icon
import com.garderia.designsystem.icon.IconSize
import com.garderia.designsystem.theme.AgriFarmTheme

import unnamed.AgriFarmerTopAppBarNavigation

/**
 * Every parameter has a default, so the dialog can be called with no arguments and then shows an
 * empty list with fallback texts. T is never read here: it only travels inside SelectItem to
 * onSelectItem.
 */
@Composable
fun <T> SelectItemDialog(
    topic : String? = null,
    title : String? = null,
    description : String? = null,
    textButton : String? = null,
    iconRes: Int? = null,
    item : SelectItem<T>? = null,
    items : List<SelectItem<T>> = emptyList(),
    onSelectItem : (SelectItem<T>) -> Unit = {},
    onDismissDialog : () -> Unit = {}
){
    // Read during composition because the pointerInput lambda below runs outside composition and
    // cannot read CompositionLocals itself.
    val focusManager = LocalFocusManager.current
    val color = LocalAgriFarmerColor.current
    val typography = LocalAgriFarmerTextStyle.current

    val spacing = LocalSpacing.current

    // remember has no key, so a later change to the item argument does not reset the selection.
    // Only a radio tap changes it, and a null item means nothing starts selected.
    var selectItem by remember {
        mutableStateOf(item)
    }

    // The empty onDismissRequest means a back press or an outside tap does not close the dialog,
    // so dismissal depends on the caller handling onDismissDialog. Turning off the platform
    // default width lets the Box below fill the whole screen.
    Dialog(
        onDismissRequest = { },
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        // The white Box is covered entirely by the green25 Column inside it, so the Column's
        // colour is what shows around the card.
        Box(modifier = Modifier
            .fillMaxSize()
            .background(color.white)
            // Tapping anywhere on the background clears the current focus
            .pointerInput(Unit) {
                detectTapGestures(
                    onTap = {
                        focusManager.clearFocus()
                    }
                )
            }, contentAlignment = Alignment.TopStart
        ) {

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = color.green25),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top,
            ) {

              Row(
                  modifier = Modifier,
                  horizontalArrangement = Arrangement.Start,
                  verticalAlignment = Alignment.Top
              ) {
                  // A null topic becomes an empty title. The back arrow is the only control here
                  // that calls onDismissDialog.
                  AgriFarmerTopAppBarNavigation(
                      title = topic?:"",
                      navigationIcon = Icon.ImageVectorIcon(AgriFarmerIcon.arrowBack),
                      navigationIconContentDescription = "navigation icon top app bar",
                      colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                          containerColor = Color.Transparent
                      ),
                      onNavigationClick = { onDismissDialog() }
                  )
              }

                // The card is padded on all sides, so on a tall list the LazyColumn scrolls inside
                // the card instead of pushing it off screen.
                AgriFarmerCard( modifier = Modifier.padding(
                    horizontal = spacing.spaceExtraMedium,
                    vertical = spacing.spaceMedium
                )) {
                    Column(Modifier.background(color = color.white).padding(LocalSpacing.current.spaceExtraMedium),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = spacedBy(
                            LocalSpacing.current.spaceExtraMedium,
                            Alignment.CenterVertically
                        )) {

                        // This heading shows textButton, or the signin string resource when
                        // textButton is null.
                        Text(
                            modifier = Modifier,
                            text = textButton?: stringResource(R.string.signin),
                            style = typography.titleT3SemiBold,
                            color = color.black
                        )

                        // The icon is added only when a drawable id is given, and it is tinted
                        // green700 whatever its own colours are.
                        if (iconRes != null) {
                            AgriFarmerIcon(
                                modifier = Modifier,
                                icon = Icon.DrawableResourceIcon(iconRes),
                                contentDescription = stringResource(R.string.iconinfo),
                                tint= color.green700,
                                size = IconSize.Large
                            )

                        }
                        // Unlike the description, a null title has no fallback, so the line is
                        // left out completely.
                        if (title != null) {
                            Text(
                                modifier  = Modifier,
                                text = title,
                                style = typography.headerH5Bold,
                                color = color.green700
                            )
                        }
                        // A null description falls back to the selectphonenumberdetail string
                        // resource.
                        Text(
                            modifier  = Modifier,
                            text = description?: stringResource(R.string.selectphonenumberdetail),
                            style = typography.bodyB4Regular,
                            color = color.black,
                        )

                        LazyColumn(
                            contentPadding = PaddingValues(0.dp),
                            state = rememberLazyListState()) {
                            // No key is supplied, so rows are identified by their position in the
                            // list.
                            items(
                                items = items,
                            ){ item ->
                                val isSelected = selectItem == item
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(LocalSpacing.current.spaceExtraSmall),
                                    horizontalArrangement = Arrangement.SpaceBetween,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Text(
                                        text = item.label, modifier = Modifier.padding(LocalSpacing.current.spaceExtraSmall),
                                        style = typography.bodyB3Medium.copy(color = color.black)
                                    )
                                    // Only the radio button takes clicks, not the label or the
                                    // row. The local state is set before the callback runs, and
                                    // tapping the already-selected item calls onSelectItem again
                                    // with the same value.
                                    RadioButton(selected = isSelected, onClick = {
                                        selectItem = item
                                        onSelectItem(item)
                                    })
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Passes no items and no item, so the dialog shows its texts above an empty list with no radio
 * buttons.
 */
@Preview
@Composable
fun SelectPhoneNumberDialogPreview(){
    AgriFarmTheme() {
        SelectItemDialog<String>(
            topic = stringResource(R.string.phonenumber),
            title = stringResource(R.string.selectphonenumber),
            description = stringResource(R.string.selectphonenumberdetail),
            textButton = stringResource(R.string.register1)
        )
    }
}

/**
 * The preselected SelectItem("1","128493284") is a new instance equal in contents to the first
 * list entry, so the first radio starts checked only if SelectItem's equals is structural.
 */
@Preview
@Composable
fun SelectPhoneNumberDialogWithSelectedItemPreview(){
    AgriFarmTheme() {
        SelectItemDialog(
            topic = stringResource(R.string.phonenumber),
            title = stringResource(R.string.selectphonenumber),
            description = stringResource(R.string.selectphonenumberdetail),
            textButton = stringResource(R.string.register1),
            item = SelectItem<String>("1","128493284","128493284"),
            items = listOf(
                SelectItem<String>("1","128493284","128493284"),
                SelectItem<String>("2","12814322","12814322"),
                SelectItem<String>("3","19832493","19832493"),
                SelectItem<String>("4","18223932","18223932"),
                SelectItem<String>("5","128271284983","128271284983"),
            )
        )
    }
}
