/*
 * Holds the activity's UI state as Compose snapshot state, so composables that read uiState
 * recompose when it changes; it starts as Success and only this class can assign it.
 */
package com.garderia.agrifarm

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MainActivityViewModel @Inject constructor(
    private val state: SavedStateHandle,
) : ViewModel() {

    var uiState: MainActivityUiState by mutableStateOf(MainActivityUiState.Success)
        private set
}
