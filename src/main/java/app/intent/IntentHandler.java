package app.intent;

import android.app.Activity;
import android.content.Intent;

/**
 * Hands each intent that opens or reaches an activity to its handler (app.lifecycle.ActivityTracker calls it on create
 * and on new intents). Nothing in this build names a handler for such intents yet, so none is reached.
 */
public class IntentHandler {

    public void handleIntent(Intent intent, Activity activity) {
    }
}
