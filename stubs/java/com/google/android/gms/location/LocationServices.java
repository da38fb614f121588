// Stand-in for Google Play services' fused location (com.google.android.gms:play-services-location), a device
// service that can't run here (no Google Play services under Robolectric). Only the members the app calls; the
// clients answer from the platform's LocationManager, which Robolectric shadows.
package com.google.android.gms.location;

import android.content.Context;

public final class LocationServices {
    private LocationServices() {}

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient(context);
    }
}
