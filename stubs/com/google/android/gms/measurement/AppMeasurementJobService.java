// Stand-in for Play services' com.google.android.gms.measurement.AppMeasurementJobService (an AAR only): the
// manifest's job service that the upload scheduler schedules, which hands each job to the engine's AppServiceHandler.
package com.google.android.gms.measurement;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;

import app.analytics.internal.AppServiceHandler;
import app.analytics.internal.JobServiceCallback;

public final class AppMeasurementJobService extends JobService implements JobServiceCallback {
    private AppServiceHandler<AppMeasurementJobService> handler;

    private AppServiceHandler<AppMeasurementJobService> handler() {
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
    public boolean onStartJob(JobParameters params) {
        return handler().onStartJob(params);
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(int startId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void handleIntent(Intent intent) {
        throw new UnsupportedOperationException();
    }
}
