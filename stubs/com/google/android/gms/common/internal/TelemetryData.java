// Stand-in for Play services' com.google.android.gms.common.internal.TelemetryData (an AAR only): a batch of method
// invocations to log.
package com.google.android.gms.common.internal;

import java.util.List;

public final class TelemetryData {
    public final int telemetryConfigVersion;
    public final List<MethodInvocation> methodInvocations;

    public TelemetryData(int telemetryConfigVersion, List<MethodInvocation> methodInvocations) {
        this.telemetryConfigVersion = telemetryConfigVersion;
        this.methodInvocations = methodInvocations;
    }
}
