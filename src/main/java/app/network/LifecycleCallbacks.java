/*
 * Receives foreground, background, init and window focus events, with an Activity or Context
 * passed to each.
 */
package app.network;

import android.app.Activity;
import android.content.Context;

public interface LifecycleCallbacks {

    void onForeground(Activity activity);

    void onBackground(Context context);

    void onInit(Context context);

    void onWindowFocus(Activity activity, boolean hasFocus);
}
