// Stand-in for Play services' com.google.android.gms.measurement.internal.AppMeasurementDynamiteService (an AAR only):
// the measurement module's service that the dynamite loader would hand out. This build carries no module (DynamiteModule
// fails to load), so nothing creates it; its tasks read the hub it runs on from the field `a`.
package com.google.android.gms.measurement.internal;

import app.analytics.internal.MeasurementService2;

public final class AppMeasurementDynamiteService {
    public MeasurementService2 a;
}
