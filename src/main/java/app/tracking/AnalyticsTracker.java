package app.tracking;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import app.analytics.remote.AppMeasurementManager;
import app.sdk.ActivityHooks;

/**
 * Start-up plugin of the measurement client: at the app's start it makes the {@link AppMeasurementManager}, which
 * registers its own activity lifecycle listener with the application; the callbacks here have nothing more to do.
 */
public class AnalyticsTracker implements ActivityHooks {

    @Override
    public void onAppCreated(Application application) {
        AppMeasurementManager.getInstance(application, null, null, null, null);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStarted2(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onNewIntent(Activity activity, Intent intent) {
    }
}
