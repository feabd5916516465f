// Stand-in for Play services' com.google.android.gms.common.internal.TelemetryLoggingOptions (an AAR only): the API
// name that a telemetry client logs for.
package com.google.android.gms.common.internal;

public final class TelemetryLoggingOptions {
    public final String api;

    TelemetryLoggingOptions(String api) {
        this.api = api;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String api;

        public Builder setApi(String api) {
            this.api = api;
            return this;
        }

        public TelemetryLoggingOptions build() {
            return new TelemetryLoggingOptions(api);
        }
    }
}
