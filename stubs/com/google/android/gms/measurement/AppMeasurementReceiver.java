// Stand-in for Play services' com.google.android.gms.measurement.AppMeasurementReceiver (an AAR only): the
// manifest's receiver of the upload broadcast, which hands each intent to the engine's MeasurementReceiver.
package com.google.android.gms.measurement;

import android.content.Context;
import android.content.Intent;

import androidx.legacy.content.WakefulBroadcastReceiver;

import app.analytics.internal.ListenerMarker;
import app.analytics.internal.MeasurementReceiver;

public final class AppMeasurementReceiver extends WakefulBroadcastReceiver implements ListenerMarker {
    private MeasurementReceiver receiver;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (receiver == null) {
            receiver = new MeasurementReceiver(this);
        }
        receiver.onReceive(context, intent);
    }
}
