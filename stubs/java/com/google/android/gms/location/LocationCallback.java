// Stand-in for play-services-location's LocationCallback (fused location can't run here: no Google Play services).
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {}
}
