// Stand-in for play-services-location's LocationSettingsRequest (fused location can't run here: no Google Play
// services). SettingsClient checks the platform's location switch alone, so the requests are not kept.
package com.google.android.gms.location;

public final class LocationSettingsRequest {
    private LocationSettingsRequest() {
    }

    public static final class Builder {
        public Builder addLocationRequest(LocationRequest request) {
            return this;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest();
        }
    }
}
