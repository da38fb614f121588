/*
 * Bundles what the place-selection screen shows into one data class whose defaults describe a
 * fresh screen: hybrid map, nothing selected or searched, not loading, search and tutorial hidden.
 */
package com.garderia.fieldui.selectplace

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.garderia.addressdomain.model.AutocompletePlace
import com.google.maps.android.compose.MapType

/**
 * copy() keeps the same observable permission queue list.
 */
data class SelectPlaceState constructor(
    var mapType: MapType = MapType.HYBRID,
    val selectPlace: SelectPlaceDisplayType? = null,
    val searchText: String? = null,
    val autocompletePlace: AutocompletePlace? = null,
    val isLoading: Boolean = false,
    val visiblePermissionDialogQueue: SnapshotStateList<String> = mutableStateListOf<String>(),
    val isSearchVisible: Boolean = false,
    val isTutorialVisible: Boolean = false,
)
