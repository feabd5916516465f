// Stand-in for Play services' com.google.android.gms.measurement.AppMeasurementService (an AAR only): the manifest's
// measurement service, which hands its start, bind and unbind calls to the engine's AppServiceHandler.
package com.google.android.gms.measurement;

import android.app.Service;
import android.app.job.JobParameters;
import android.content.Intent;
import android.os.IBinder;

import app.analytics.internal.AppServiceHandler;
import app.analytics.internal.JobServiceCallback;

public final class AppMeasurementService extends Service implements JobServiceCallback {
    private AppServiceHandler<AppMeasurementService> handler;

    private AppServiceHandler<AppMeasurementService> handler() {
        if (handler == null) {
            handler = new AppServiceHandler<>(this);
        }
        return handler;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        handler().logOnCreate();
    }

    @Override
    public void onDestroy() {
        handler().logOnDestroy();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return handler().onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return handler().onBind(intent);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return handler().onUnbind(intent);
    }

    @Override
    public void onRebind(Intent intent) {
        handler().onRebind(intent);
    }

    @Override
    public void jobFinished(JobParameters params, boolean needsReschedule) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean onStopJob(int startId) {
        return stopSelfResult(startId);
    }

    @Override
    public void handleIntent(Intent intent) {
    }
}
