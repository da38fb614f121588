/*
 * Copies a Places SDK prediction's id and its full, primary and secondary texts into an
 * AutocompletePlace.
 */
package com.garderia.addressdomain.mapper

import com.garderia.addressdomain.model.AutocompletePlace
import com.google.android.libraries.places.api.model.AutocompletePrediction

fun AutocompletePrediction.toAutocompletePlace(): AutocompletePlace {
    // Passing null as the style span gives plain text with no match styling. latlong is left null.
    return AutocompletePlace(
        placeId = this.placeId,
        address = this.getFullText(null).toString(),
        primaryText = this.getPrimaryText(null).toString(),
        secondaryText = this.getSecondaryText(null).toString(),
    )
}
