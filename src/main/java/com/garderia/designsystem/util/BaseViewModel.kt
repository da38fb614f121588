/*
 * Holds UI state in a StateFlow seeded from the SavedStateHandle entry under stateKey, else
 * initialState. setState applies the reducer atomically, then saves the result back to that
 * handle.
 */
package com.garderia.designsystem.util

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

abstract class BaseViewModel<UiState>(
    initialState: UiState,
    private val savedStateHandle: SavedStateHandle? = null,
    private val stateKey: String? = null
) : ViewModel() {

    private val _uiState = MutableStateFlow(
        savedStateHandle?.get<UiState>(stateKey.orEmpty()) ?: initialState
    )
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    fun setState(builder: UiState.() -> UiState) {
        _uiState.update(builder)
        // Saves the value after update(), so the handle holds the same state that collectors see.
        savedStateHandle?.set(stateKey.orEmpty(), uiState.value)
    }

}
