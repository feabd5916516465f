/*
 * Extends Android's activity lifecycle callbacks with hooks for app creation, activity results,
 * new intents and an extra started event. SdkInitializer calls onAppCreated on each registered
 * hook.
 */
package app.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

public interface ActivityHooks extends Application.ActivityLifecycleCallbacks {

    void onAppCreated(Application application);

    void onActivityStarted2(Activity activity);

    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    void onNewIntent(Activity activity, Intent intent);
}
