/*
 * Receives an enable switch plus activity create and destroy callbacks.
 */
package app.events;

import android.app.Activity;

public interface VisibilityListener {

    void setEnabled(boolean isEnabled);

    void onCreate(Activity activity);

    void onDestroy(Activity activity);
}
