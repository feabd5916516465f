/*
 * Runnable that hands an Activity to the hook's onActivityStarted2 or, when no Activity is given,
 * runs the hook itself if it also implements Action.
 */
package app.core2;

import android.app.Activity;

import app.sdk.Action;
import app.sdk.ActivityHooks;

public class ActivityCallbackTask implements Runnable{
        public final Activity activity;
        public final ActivityHooks callback;

        public ActivityCallbackTask(Activity activity, ActivityHooks callback) {
            this.activity = activity;
            this.callback = callback;
        }

        @Override
        public void run() {
            // A null activity selects the fallback; a hook that is not an Action then makes run do
            // nothing at all.
            if (activity != null) {
                callback.onActivityStarted2(activity);
            } else {
                if (callback instanceof Action) {
                    ((Action) callback).run();
                }
            }
        }
    }
