/*
 * Wraps the AppMeasurementManager passed at construction, keeping it in a public final field that
 * cannot be reassigned.
 */
package app.analytics.support;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.ShowFirstParty;

import app.analytics.remote.AppMeasurementManager;

@KeepForSdk
@ShowFirstParty
public class BaseProxy {
    public final AppMeasurementManager delegate;

    public BaseProxy(AppMeasurementManager delegate) {
        this.delegate = delegate;
    }
}
