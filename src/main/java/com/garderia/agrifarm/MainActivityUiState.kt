package com.garderia.agrifarm

/**
 * A sealed hierarchy describing the state of the UI.
 */
sealed interface MainActivityUiState {

    /**
     * The UI is loading.
     */
    object Loading : MainActivityUiState


    /**
     * The UI is done loading.
     */
    object Success : MainActivityUiState
}
