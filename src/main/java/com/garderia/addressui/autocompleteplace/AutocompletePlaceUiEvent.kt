/*
 * One-shot screen effects: clearing focus, navigating back with a possibly null place, or
 * cancelling search.
 */
package com.garderia.addressui.autocompleteplace

import com.garderia.addressdomain.model.AutocompletePlace

sealed class AutocompletePlaceUiEvent {
    object OnClearFocus : AutocompletePlaceUiEvent()
    data class OnNavigateBack(val place: AutocompletePlace?) :
        AutocompletePlaceUiEvent()

    object OnCancelSearch : AutocompletePlaceUiEvent()
}
