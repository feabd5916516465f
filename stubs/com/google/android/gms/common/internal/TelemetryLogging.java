// Stand-in for Play services' com.google.android.gms.common.internal.TelemetryLogging (an AAR only): hands out the
// client that sends API-call telemetry to Play services. Play services is not here, so every log call fails.
package com.google.android.gms.common.internal;

import android.content.Context;

import app.util.Tasks;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class TelemetryLogging {
    private TelemetryLogging() {
    }

    public static TelemetryLoggingClient getClient(Context context, TelemetryLoggingOptions options) {
        return data -> Tasks.forException(new ApiException(new Status(ConnectionResult.SERVICE_MISSING)));
    }
}
