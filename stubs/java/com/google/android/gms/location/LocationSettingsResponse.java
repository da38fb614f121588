// Stand-in for play-services-location's LocationSettingsResponse (fused location can't run here: no Google Play
// services): the answer of a settings check that passed.
package com.google.android.gms.location;

public class LocationSettingsResponse {
    LocationSettingsResponse() {}
}
