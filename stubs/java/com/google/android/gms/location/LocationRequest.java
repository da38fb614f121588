// Stand-in for play-services-location's LocationRequest (fused location can't run here: no Google Play services).
package com.google.android.gms.location;

public final class LocationRequest {
    private final int priority;
    private final long intervalMillis;
    private final long minUpdateIntervalMillis;
    private final long maxUpdateDelayMillis;

    private LocationRequest(Builder builder) {
        priority = builder.priority;
        intervalMillis = builder.intervalMillis;
        minUpdateIntervalMillis = builder.minUpdateIntervalMillis;
        maxUpdateDelayMillis = builder.maxUpdateDelayMillis;
    }

    public int getPriority() {
        return priority;
    }

    public long getIntervalMillis() {
        return intervalMillis;
    }

    public long getMinUpdateIntervalMillis() {
        return minUpdateIntervalMillis;
    }

    public long getMaxUpdateDelayMillis() {
        return maxUpdateDelayMillis;
    }

    public static final class Builder {
        private int priority = Priority.PRIORITY_BALANCED_POWER_ACCURACY;
        private final long intervalMillis;
        private long minUpdateIntervalMillis;
        private long maxUpdateDelayMillis;

        public Builder(int priority, long intervalMillis) {
            this(intervalMillis);
            this.priority = priority;
        }

        public Builder(long intervalMillis) {
            this.intervalMillis = intervalMillis;
            this.minUpdateIntervalMillis = intervalMillis;
        }

        public Builder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder setMinUpdateIntervalMillis(long minUpdateIntervalMillis) {
            this.minUpdateIntervalMillis = minUpdateIntervalMillis;
            return this;
        }

        public Builder setMaxUpdateDelayMillis(long maxUpdateDelayMillis) {
            this.maxUpdateDelayMillis = maxUpdateDelayMillis;
            return this;
        }

        public LocationRequest build() {
            return new LocationRequest(this);
        }
    }
}
