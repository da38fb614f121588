/*
 * Sealed set of inputs the select-place screen can raise: lifecycle start, map type changes and
 * taps, current-location and permission results, search actions, tutorial and dialog dismissals,
 * and confirmation. Events without data are singleton objects and those with data are data
 * classes, so a handler can match each case by type.
 */
package com.garderia.fieldui.selectplace

import com.garderia.addressdomain.model.AutocompletePlace
import com.garderia.analytic.ScreenTimeTracker
import com.garderia.fieldui.shared.model.CreatePlantationplotDrawState
import com.google.android.gms.maps.model.LatLng

sealed class SelectPlaceEvent {
    object OnInit : SelectPlaceEvent()
    object ChangeTypeOfMap : SelectPlaceEvent()
    data class OnClickMap(val latlng: LatLng) : SelectPlaceEvent()
    object OnClickCurrentLocation : SelectPlaceEvent()
    /**
     * Pairs the permission name with the user's answer.
     */
    data class OnPermissionResult(val permission: String, val isGranted: Boolean) : SelectPlaceEvent()
    /**
     * Carries a screen time tracker typed to the drawing state on confirmation.
     */
    data class OnClickConfirm(val createPlantationplotDrawScreenTimeTracker: ScreenTimeTracker<CreatePlantationplotDrawState>) : SelectPlaceEvent()
    object OnClickSearch : SelectPlaceEvent()
    object OnCanceledSearch : SelectPlaceEvent()
    object OnClearSelectPlaceSearch : SelectPlaceEvent()
    data class OnSelectPlaceFromSearch(val autocompletePlace: AutocompletePlace) : SelectPlaceEvent()
    object ShowTutorial : SelectPlaceEvent()
    object OnDismissTutorialDialog : SelectPlaceEvent()
    object OnDismissPermissionDialog : SelectPlaceEvent()
}
