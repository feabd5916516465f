// Stand-in for Play services' com.google.android.gms.common.internal.TelemetryLoggingClient (an AAR only).
package com.google.android.gms.common.internal;

import app.tasks.Task;

public interface TelemetryLoggingClient {
    Task<Void> log(TelemetryData data);
}
