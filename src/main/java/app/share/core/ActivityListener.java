/*
 * Extends ConfigValues with activity pause, stop and destroy callbacks, plus notifyEvent, which
 * carries a message string and a force flag.
 */
package app.share.core;

import android.app.Activity;

import app.sdk.config.ConfigValues;

public interface ActivityListener extends ConfigValues {

    void onPaused(Activity appActivity);

    void onStopped(Activity activity);

    void notifyEvent(Activity activity, String message, boolean force);

    void onActivityDestroyed(Activity activity);

}
