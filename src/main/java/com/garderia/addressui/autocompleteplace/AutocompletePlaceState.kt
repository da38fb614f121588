/*
 * Immutable screen state; a null result list stays distinct from an empty one.
 */
package com.garderia.addressui.autocompleteplace

import com.garderia.addressdomain.model.AutocompletePlace

data class AutocompletePlaceState(
    val searchText: String = "",
    val searchPlaceList: List<AutocompletePlace>? = null,
    val visibleNormalDialog: Boolean = false,
)
