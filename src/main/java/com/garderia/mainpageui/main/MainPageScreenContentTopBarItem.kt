/*
 * Lazy list item, invoked as an extension on LazyItemScope, that renders the main page profile top
 * bar from the held state and passes its UI and navigation callbacks through unchanged.
 */
package com.garderia.mainpageui.main

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.garderia.mainpageui.main.navigation.MainPageNavigationEvent

internal class MainPageScreenContentTopBarItem(
    private val uiState: MainPageState,
    private val onEvent: (MainPageEvent) -> Unit,
    private val navigationEvent: (MainPageNavigationEvent) -> Unit
) {

    @Composable
    operator fun LazyItemScope.invoke() {
        MainPageProfileTopAppBar(
            state = uiState,
            onEvent = onEvent,
            navigationEvent = navigationEvent
        )
    }

}
