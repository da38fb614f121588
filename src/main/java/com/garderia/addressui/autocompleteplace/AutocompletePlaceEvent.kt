/*
 * User actions from the place autocomplete screen: typing a search, picking a possibly null
 * result, cancelling, or dismissing the error dialog.
 */
package com.garderia.addressui.autocompleteplace

import com.garderia.addressdomain.model.AutocompletePlace

sealed class AutocompletePlaceEvent {
    data class OnSearchTextEnter(val searchText: String) : AutocompletePlaceEvent()
    data class OnSelectItem(val place: AutocompletePlace?) : AutocompletePlaceEvent()
    object OnCancelSearch : AutocompletePlaceEvent()
    object OnDismissNormalErrorDialog : AutocompletePlaceEvent()
}
