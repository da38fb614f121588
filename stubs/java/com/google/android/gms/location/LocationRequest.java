// Stand-in for play-services-location's LocationRequest (fused location can't run here: no Google Play services).
// The platform's LocationManager takes the interval alone; priority and batching are accepted and not used.
package com.google.android.gms.location;

public final class LocationRequest {
    private final long intervalMillis;

    private LocationRequest(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    public long getIntervalMillis() {
        return intervalMillis;
    }

    public static final class Builder {
        private final long intervalMillis;

        public Builder(int priority, long intervalMillis) {
            this(intervalMillis);
        }

        public Builder(long intervalMillis) {
            this.intervalMillis = intervalMillis;
        }

        public Builder setPriority(int priority) {
            return this;
        }

        public Builder setMinUpdateIntervalMillis(long minUpdateIntervalMillis) {
            return this;
        }

        public Builder setMaxUpdateDelayMillis(long maxUpdateDelayMillis) {
            return this;
        }

        public LocationRequest build() {
            return new LocationRequest(intervalMillis);
        }
    }
}
