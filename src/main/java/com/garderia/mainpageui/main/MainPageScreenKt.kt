/*
 * Renders the main page as one scrolling list: a header always, then a weather section and the
 * field list once loading ends. State comes in through uiState, user actions go back through
 * onEvent and screen changes through navigationEvent. A keyed effect scrolls to the focused field,
 * then asks for the focus to be cleared.
 */
package com.garderia.mainpageui.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.garderia.analytic.provide.LocalAnalyticsHelper
import com.garderia.designsystem.LocalAgriFarmerColor
import com.garderia.designsystem.navigation.AgriFarmerBottomNavigationBarHeight
import com.garderia.mainpageui.main.navigation.MainPageNavigationEvent

@Composable
fun MainPageScreenContent(
    uiState: MainPageState,
    onEvent: (MainPageEvent) -> Unit,
    navigationEvent: (MainPageNavigationEvent) -> Unit,
    allLocationPermissionsGranted: Boolean = false,
    offsetItem: Int = 3
) {
    val color = LocalAgriFarmerColor.current
    val listState = rememberLazyListState()
    val analyticsHelper = LocalAnalyticsHelper.current

    // Scroll to the focused field (after the leading items) and then clear the focus
    LaunchedEffect(uiState.focusedFieldId, uiState.fieldList) {
        uiState.focusedFieldId?.let { fieldId ->
            val index = uiState.fieldList?.indexOfFirst { it.fieldCrop.id == fieldId } ?: -1
            if (index >= 0) {
                // With the default offset of 3, a field at index 2 scrolls to list item 5.
                listState.animateScrollToItem(offsetItem + index)
                // animateScrollToItem suspends, so the clear is sent only after the scroll ends,
                // and not at all if a key change cancels it.
                onEvent.invoke(MainPageEvent.OnClearFocusedFieldId)
            }
        }
    }

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(color.base),
        state = listState,
        contentPadding = PaddingValues(bottom = AgriFarmerBottomNavigationBarHeight + 10.dp)
    ) {
        item {
            MainPageHeader(
                uiState = uiState,
                onEvent = onEvent,
                navigationEvent = navigationEvent
            )
        }
        // While loading, only the header item exists.
        if (!uiState.showLoading) {
            item {
                MainPageWeatherSection(
                    uiState = uiState,
                    analyticsHelper = analyticsHelper,
                    onEvent = onEvent,
                    allLocationPermissionsGranted = allLocationPermissionsGranted
                )
            }
            fieldListCard(uiState, onEvent, allLocationPermissionsGranted)
        }
    }
}
