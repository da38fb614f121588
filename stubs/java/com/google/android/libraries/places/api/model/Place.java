// Place: stand-in for the Places SDK: Google's Places server can't be reached here. Only the
// members the app calls.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

/** A fetched place: only the fields that were asked for are set. */
public final class Place {
    /** The fields a fetch can ask for. */
    public enum Field { LOCATION }

    private final LatLng location;

    public Place(LatLng location) {
        this.location = location;
    }

    public LatLng getLocation() {
        return location;
    }
}
