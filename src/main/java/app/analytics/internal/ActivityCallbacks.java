package app.analytics.internal;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * The activity lifecycle as the hub hears it when it runs in the app's own process: screens go to
 * {@link ScreenTracker}, the app's coming to the foreground and going to the background to {@link ReceiverHelper}
 * on the worker. A failure of measurement is logged and never reaches the app.
 */
public final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    public final MeasurementManager manager;

    public ActivityCallbacks(MeasurementManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        try {
            this.manager.service.getEventService().restoreScreenState(activity, savedInstanceState);
        } catch (RuntimeException e) {
            this.manager.service.getLogger().errorLogger.logWarning(activity.getClass().getName(), e);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        MeasurementService2 service = this.manager.service;
        try {
            ReceiverHelper receiver = service.getReceiverHelper();
            service.getUploader().postToWorkerAtFront(new TimeoutTask2(receiver, service.getClock().elapsedRealtime()));
            service.getEventService().onActivityResumed(activity);
        } catch (RuntimeException e) {
            service.getLogger().errorLogger.logWarning(activity.getClass().getName(), e);
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        MeasurementService2 service = this.manager.service;
        try {
            service.getEventService().onActivityPaused(activity);
            ReceiverHelper receiver = service.getReceiverHelper();
            service.getUploader().postToWorkerAtFront(new TimeoutCheckTask(receiver, service.getClock().elapsedRealtime()));
        } catch (RuntimeException e) {
            service.getLogger().errorLogger.logWarning(activity.getClass().getName(), e);
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        try {
            this.manager.service.getEventService().saveInstanceState(activity, outState);
        } catch (RuntimeException e) {
            this.manager.service.getLogger().errorLogger.logWarning(activity.getClass().getName(), e);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
