/*
 * Provides a labelled dropdown field that opens a searchable picker dialog, plus three full-screen
 * list screens: one filters locally, one lets the caller filter, and one adds autofocus, loading
 * and empty states. The dropdown keeps its shown text and selected item in remembered state.
 * Effects keyed on defaultValue, items and enabled rewrite that state when those inputs change,
 * and the picker's callback updates it when an item is chosen or the picker is closed without one.
 * The three full-screen list screens render rows through the private DropDownList, which hands the
 * tapped item straight to the caller's callback.
 */
package com.garderia.designsystem.component.dropdown

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.garderia.core_design_system.R
import com.garderia.designsystem.LocalAgriFarmerTextStyle
import com.garderia.designsystem.LocalSpacing
import com.garderia.designsystem.component.text.AgriFarmerText
import com.garderia.designsystem.component.textfield.AgriFarmerTextField
import com.garderia.designsystem.dialog.FilterListDialog
import com.garderia.designsystem.theme.AgriFarmTheme
import com.garderia.designsystem.theme.Base200
import com.garderia.designsystem.theme.Base700
import com.garderia.designsystem.theme.Black
import com.garderia.designsystem.theme.Green400
import com.garderia.designsystem.theme.White
import com.garderia.designsystem.util.toTextFieldValue

import unnamed.AgriFarmMainButtonSizeStyle
import unnamed.AgriFarmerMainButton

/**
 * Draws a label above a rounded row showing the current text and a small button that opens the
 * picker. Selection flows out through onItemSelect, and a closed picker with no choice flows out
 * through onItemSelectChanged. State is remembered once per call site, so later changes to
 * defaultValue, items or enabled reach it only through the effects below.
 */
@Composable
fun AgriFarmerDropDown(
    modifier: Modifier = Modifier,
    label: String? = null,
    labelColor: Color = Base700,
    hint: String = "",
    placeholder: String = "",
    titleDropDownList: String = label ?: "",
    onItemSelect: (DropDownItem?) -> Unit = {},
    onItemSelectChanged: (DropDownItem?) -> Unit = {},
    items: List<DropDownItem> = listOf(),
    defaultValue: String? = null,
    selectedItem: Boolean? = null,
    enabled: Boolean = true,
    required: Boolean = false,
    // สำหรับ dropdown + search
    placeholderTextSearch: String = "",
    supportingText: String = "",
    trailingContent: (@Composable () -> Unit)? = null,
    clearable: Boolean = true
) {
    val focusManager = LocalFocusManager.current
    val spacing = LocalSpacing.current
    val typography = LocalAgriFarmerTextStyle.current
    // Text shown in the row; starts as defaultValue, and null or blank makes the row show the hint
    // instead.
    val textValue = remember { mutableStateOf(defaultValue) }
    // Starts as null and is set by the defaultValue lookup, the single-item effect or a picker
    // choice; it is read when the picker closes without a choice.
    val selectedValue = remember { mutableStateOf<DropDownItem?>(null) }
    // Set when a required field closes the picker with nothing selected, and cleared by any new
    // selection or non-blank default.
    val error = remember { mutableStateOf(false) }
    // Shared with PickerComponent, which composes the picker dialog only while this is true.
    val shouldShowPicker = remember { mutableStateOf(false) }
    val isFocused = remember { mutableStateOf(false) }
    // Stays false until the first non-empty items list arrives; after that, any further change to
    // items reports a cleared selection.
    val itemSelectChangedEnabled = remember { mutableStateOf(false) }
    // Mirrors enabled, except that the single-item effect overrides it with !clearable.
    val enableDefault = remember { mutableStateOf(enabled) }

    // A blank or null default clears the shown text but leaves selectedValue as it was. A
    // non-blank default also clears the error.
    LaunchedEffect(defaultValue) {
        textValue.value = if (defaultValue.isNullOrBlank()) {
            null
        } else {
            error.value = false
            if (items.isNotEmpty()) {
                // find returns null when no item's value equals defaultValue, so an unmatched
                // default also clears the selection.
                selectedValue.value = items.find { it.value == defaultValue }
            }
            // The row shows the defaultValue string itself, not the matching item's textDisplay:
            // defaultValue "1" with an item of value "1" and textDisplay "Test" shows "1".
            defaultValue
        }
    }
    // Each new items list clears the error and resets the shown text to defaultValue.
    LaunchedEffect(items) {
        error.value = false
        textValue.value = defaultValue
        if (itemSelectChangedEnabled.value) {
            // Once the flag is set, each later list change tells the caller the selection is gone,
            // e.g. switching from [A, B] to [C] reports null. The single-item effect may then
            // report C.
            onItemSelect(null)
        } else {
            if (items.isNotEmpty()) {
                // The first non-empty list only looks up the default item and arms the flag,
                // without calling onItemSelect.
                itemSelectChangedEnabled.value = true
                selectedValue.value = items.find { it.value == defaultValue }
            }
        }

    }

    LaunchedEffect(enabled) {
        enableDefault.value = enabled
    }

    LaunchedEffect(isFocused.value) {
        if (isFocused.value) {
            focusManager.clearFocus()
        }
    }

    // With exactly one item, it is applied whenever the list or enabled changes, so onItemSelect
    // fires once per change while enabled; the picker button still follows enabled, not the
    // enableDefault value set here.
    LaunchedEffect(items, enabled) {
        // Lists of zero or two or more items leave the state untouched here.
        if (items.size == 1) {
            val item = items.first()
            textValue.value = item.textDisplay
            selectedValue.value = item
            if (enabled) {
                onItemSelect(item)
            }
            // With clearable true this sets enableDefault to false, and with clearable false it
            // sets it to true.
            enableDefault.value = !clearable
        }
    }

    Box(modifier = modifier) {
        Column {
            AgriFarmerText(
                text = label ?: "",
                color = labelColor,
                maxLines = 1,
                style = LocalAgriFarmerTextStyle.current.bodyHighlightBh3SemiBold
            )

            // Clip and border use the same 16dp radius, so the white background stays inside the
            // rounded outline.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(16.dp))
                    .border(
                        1.dp,
                        Base200,
                        RoundedCornerShape(16.dp)
                    )
                    .background(White),
                contentAlignment = Alignment.Center
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(spacing.spaceMedium, spacing.spaceExtraSmall2),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    // Shows textValue, falling back to the hint when it is null or blank.
                    AgriFarmerText(
                        text = textValue.value.takeUnless { it.isNullOrBlank() } ?: hint,
                        style = typography.bodyHighlightBh3SemiBold
                    )
                    // Fixed at 90dp wide; its text is the placeholder parameter, and tapping it
                    // only raises the picker flag.
                    AgriFarmerMainButton(
                        modifier = Modifier.width(90.dp),
                        text = placeholder,
                        sizeStyle = AgriFarmMainButtonSizeStyle.Small,
                        isEnabled = enabled,
                        onClick = {
                            shouldShowPicker.value = true
                        }
                    )


                }
            }
        }
        // A non-null item means a choice: it shows the item's textDisplay, stores the item,
        // reports it and clears the error. Null means the picker closed without a choice.
        PickerComponent(
            shouldShowPicker = shouldShowPicker,
            list = items,
            titleDropDownList = titleDropDownList,
            placeholderTextSearch = placeholderTextSearch,
            onItemSelected = { item ->
                shouldShowPicker.value = false
                isFocused.value = false

                item?.let {
                    textValue.value = item.textDisplay
                    selectedValue.value = item
                    onItemSelect(item)
                    error.value = false
                } ?: run {
                    // With required true and no earlier selection, the error becomes true; with an
                    // earlier selection it stays false.
                    error.value = checkPickerError(selectedValue.value, required)
                    // Reports the previous selection, which may be null, so the caller sees what
                    // is still selected after the picker is closed.
                    onItemSelectChanged(selectedValue.value)
                }
            }
        )
    }
}

/**
 * True only when nothing is selected and the field is required; an optional field never errors.
 */
private fun checkPickerError(currentItem: DropDownItem? = null, required: Boolean): Boolean {
    return currentItem == null && required
}

@Composable
private fun PickerComponent(
    shouldShowPicker: MutableState<Boolean>,
    list: List<DropDownItem> = listOf(),
    titleDropDownList: String,
    placeholderTextSearch: String,
    onItemSelected: (item: DropDownItem?) -> Unit = {},
) {
    // FilterListDialog receives the same state object, so setting it to false from either side
    // removes the dialog on the next recomposition.
    if (shouldShowPicker.value) {
        FilterListDialog(
            openDialogCustom = shouldShowPicker,
            titleDropDownList = titleDropDownList,
            placeholder = placeholderTextSearch,
            confirmText = "บันทึก",
            icon = R.drawable.ic_location_outline,
            listDisplay = list,
            onSelectedItem = onItemSelected
        )
    }
}

/**
 * Lays out one clickable text row per item; an empty list draws nothing.
 */
@Composable
private fun DropDownList(
    modifier: Modifier = Modifier,
    list: List<DropDownItem> = listOf(),
    onItemSelected: (item: DropDownItem) -> Unit = {}
) {
    val typography = LocalAgriFarmerTextStyle.current
    LazyColumn(
        modifier = modifier
    ) {
        // No key is given, so rows are identified by their position in the list.
        items(list) { item ->
            AgriFarmerText(
                text = item.textDisplay,
                style = typography.bodyHighlightBh3SemiBold,
                modifier = Modifier
                    .clickable {
                        onItemSelected(item)
                    })
        }
    }
}


/**
 * One item with a blank default: the single-item effect shows "Test" and reports it, because
 * enabled is true.
 */
@Preview(showBackground = true)
@Composable
fun DropdownPreview() {
    val items = listOf(
        DropDownItem(
            id = "1",
            value = "1",
            textDisplay = "Test"
        )
    )
    AgriFarmerDropDown(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .padding(top = 16.dp),
        label = "ดิน",
        labelColor = Color.Black,
        hint = "เลือกดิน",
        placeholder = "เลือก",
        titleDropDownList = "เลือกดิน",
        onItemSelect = {},
        items = items,
        defaultValue = "",
        enabled = true,
        placeholderTextSearch = "ค้นหาดิน",
        trailingContent = null
    )
}

/**
 * Full-screen list with an optional search box; a tapped row reports its item and the back arrow
 * reports null.
 */
@Composable
fun FullDropDownListDialog(
    titleText: String = "",
    onSelectedItem: (item: DropDownItem?) -> Unit = {},
    listDisplay: List<DropDownItem> = listOf(),
    supportSearch: Boolean = false,
    supportSearchByValue: Boolean = false,
    placeholderTextSearch: String = ""
) {
    // Holds the query typed in the box; it is remembered without a key, so it is kept when
    // listDisplay changes.
    val textSearch = remember { mutableStateOf("") }
    // Holds the unfiltered list at first; it is remembered per listDisplay, so a new listDisplay
    // is shown as soon as it arrives.
    val textSearchList = remember(listDisplay) { mutableStateOf(listDisplay) }
    val typography = LocalAgriFarmerTextStyle.current

    // Back presses and outside taps call an empty lambda, so the back arrow and the rows are the
    // only way this screen reports anything.
    Dialog(
        onDismissRequest = {
        },
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(White)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp, top = 40.dp, end = 24.dp),
                verticalAlignment = Alignment.Top
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_arrow_back),
                    contentDescription = "icon_back",
                    modifier = Modifier.clickable(
                        interactionSource = MutableInteractionSource(),
                        indication = null
                    ) {
                        // Null tells the caller the screen was left without a choice.
                        onSelectedItem(null)
                    }
                )
                AgriFarmerText(
                    text = titleText,
                    modifier = Modifier
                        .fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = typography.t4Heading
                )
            }
            // Without search, the full listDisplay is shown unfiltered.
            if (supportSearch) {
                Spacer(Modifier.size(28.dp))
                AgriFarmerTextField(
                    value = textSearch.value.toTextFieldValue(),
                    onValueChange = {
                        textSearch.value = it.text
                        textSearchList.value = if (supportSearchByValue) {
                            // Each keystroke filters the whole listDisplay again, not the previous
                            // result, and the match ignores case. Typing "ab" keeps an item with
                            // value "AB12", and an empty query keeps every item.
                            listDisplay.filter { item ->
                                item.value.contains(it.text, ignoreCase = true)
                            }
                        } else {
                            listDisplay.filter { item ->
                                item.textDisplay.contains(it.text, ignoreCase = true)
                            }
                        }
                    },
                    placeholder = placeholderTextSearch,
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .padding(horizontal = 18.dp),
                    leadingIcon = {
                        Icon(imageVector = Icons.Default.Search, contentDescription = null)
                    },
                    trailingIcon = {
                        if (textSearch.value.isNotEmpty()) {
                            // Clearing empties the query and puts back the full list in one step.
                            IconButton(onClick = {
                                textSearch.value = ""
                                textSearchList.value = listDisplay
                            }) {
                                Icon(imageVector = Icons.Default.Clear, contentDescription = null)
                            }
                        }
                    },
                    singleLine = true,
                    maxLines = 1
                )
            }
            DropDownList(list = textSearchList.value, onItemSelected = {
                onSelectedItem(it)
            })
        }
    }
}

/**
 * Search screen whose filtering is left to the caller: each keystroke goes to onTextChanged, and
 * the rows are whatever listDisplay the caller passes back.
 */
@Composable
fun SearchDialog(
    titleText: String = "",
    onItemSelected: (item: DropDownItem?) -> Unit = {},
    listDisplay: List<DropDownItem> = listOf(),
    placeholderTextSearch: String = "",
    onTextChanged: (value: String) -> Unit,
) {
    // Only mirrors the text field; the list never reads this value.
    val textSearch = remember { mutableStateOf("") }
    val typography = LocalAgriFarmerTextStyle.current

    Dialog(
        onDismissRequest = { },
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
        )
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(White),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp, top = 40.dp, end = 24.dp),
                verticalAlignment = Alignment.Top,
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_arrow_back),
                    contentDescription = "icon_back",
                    modifier = Modifier.clickable(
                        interactionSource = MutableInteractionSource(),
                        indication = null
                    ) {
                        onItemSelected(null)
                    },
                )
                AgriFarmerText(
                    text = titleText,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = typography.t4Heading,
                )
            }
            // The search box is always present here, unlike the optional box in the locally
            // filtered screen.
            Spacer(Modifier.size(28.dp))
            AgriFarmerTextField(
                value = textSearch.value.toTextFieldValue(),
                onValueChange = {
                    textSearch.value = it.text
                    onTextChanged.invoke(it.text)
                },
                placeholder = placeholderTextSearch,
                modifier = Modifier
                    .padding(top = 16.dp)
                    .padding(horizontal = 18.dp),
                leadingIcon = {
                    Icon(imageVector = Icons.Default.Search, contentDescription = null)
                },
                singleLine = true,
                maxLines = 1,
            )
            DropDownList(list = listDisplay) {
                onItemSelected(it)
            }
        }
    }
}

/**
 * Full-screen search list drawn inside the caller's layout rather than in a Dialog. The caller
 * supplies the items and decides when loading or spinner content appears.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FullSearchListDialog(
    modifier: Modifier = Modifier,
    titleText: String = "",
    onDismissRequest: () -> Unit = {},
    onItemSelect: (item: DropDownItem?) -> Unit = {},
    onTextChanged: (value: String) -> Unit = {},
    onClearSearch: () -> Unit = {},
    enabled: Boolean = false,
    items: List<DropDownItem> = listOf(),
    placeholderTextSearch: String = "",
    emptyContent: @Composable () -> Unit = {},
    isLoading: Boolean = false,
    loadingContent: @Composable () -> Unit = { },
) {
    // Attached to the search field, so the launch effect can focus it.
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val textSearch = remember { mutableStateOf("") }
    val typography = LocalAgriFarmerTextStyle.current

    // Keyed on Unit, so it runs once when the screen first enters composition. If no keyboard
    // controller is available, the show call is skipped.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
        keyboardController?.show()
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(White),
        ) {
            Spacer(Modifier.size(16.dp))
            // Medium top app bar colors with a white container, so the bar matches the white
            // column behind it.
            val colors = TopAppBarDefaults.mediumTopAppBarColors(containerColor = White)
            CenterAlignedTopAppBar(
                title = {
                    AgriFarmerText(
                        text = titleText,
                        color = Black,
                        style = typography.t4Heading
                    )
                },
                modifier = Modifier
                    .background(White),
                navigationIcon = {
                    IconButton(onClick = { onDismissRequest() }) {
                        Image(
                            painter = painterResource(R.drawable.ic_arrow_back),
                            contentDescription = null
                        )
                    }
                },
                colors = colors,
            )
            Spacer(Modifier.size(8.dp))
            // The search IME action sends the current text again, hides the keyboard and frees
            // focus. This lets the caller rerun a query without the text changing.
            AgriFarmerTextField(
                value = textSearch.value.toTextFieldValue(),
                onValueChange = {
                    textSearch.value = it.text
                    onTextChanged.invoke(it.text)
                },
                placeholder = placeholderTextSearch,
                modifier = Modifier
                    .padding(top = 16.dp)
                    .padding(horizontal = 24.dp)
                    .focusable()
                    .focusRequester(focusRequester),
                leadingIcon = {
                    Icon(imageVector = Icons.Default.Search, contentDescription = null)
                },
                trailingIcon = {
                    if (textSearch.value.isNotEmpty()) {
                        // Clearing calls onClearSearch rather than onTextChanged with an empty
                        // string, so the caller must reset its results there.
                        IconButton(onClick = {
                            textSearch.value = ""
                            onClearSearch()
                        }) {
                            Icon(imageVector = Icons.Default.Clear, contentDescription = null)
                        }
                    }
                },
                keyboardOptions = KeyboardOptions.Default.copy(autoCorrectEnabled = false, imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = {
                    onTextChanged.invoke(textSearch.value)
                    keyboardController?.hide()
                    focusRequester.freeFocus()
                })
            )
            // Choosing a row first reports the item, then asks the caller to close the screen.
            DropDownList(Modifier.padding(bottom = 40.dp), list = items) {
                onItemSelect(it)
                onDismissRequest()
            }
            // Show progress bar when loading
            if (enabled) {
                // Shown whenever enabled is true, independently of isLoading.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(40.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .size(56.dp)
                            .align(Alignment.Center),
                        color = Green400
                    )
                }
            }
            // The modifier parameter is applied only to this bottom box, not to the whole screen.
            Box(
                modifier = modifier
                    .fillMaxSize()
                    .padding(bottom = 64.dp),
                contentAlignment = Alignment.Center
            ) {
                // loadingContent is shown while a load is running; emptyContent is shown only when
                // a query was typed, no load is running and the list is empty.
                if (isLoading) {
                    loadingContent()
                } else if (textSearch.value.isNotEmpty() && items.isEmpty()) {
                    // Typing "x" with no results and no load running shows emptyContent; with an
                    // empty query, nothing is shown.
                    emptyContent()
                }
            }
        }

    }

}

/**
 * With all defaults the list is empty, nothing is loading and the query is blank, so only the bar
 * and the search field appear.
 */
@Composable
@Preview(showBackground = true)
fun PreviewFullSearchListDialog() {
    AgriFarmTheme {
        FullSearchListDialog()
    }
}
