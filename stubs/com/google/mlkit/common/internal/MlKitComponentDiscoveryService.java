package com.google.mlkit.common.internal;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for ML Kit's component discovery service (the ML Kit AAR is not served as a jar). It is never bound: its
 * manifest entry's meta-data only names the component registrars that MlKitContext loads.
 */
public class MlKitComponentDiscoveryService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
