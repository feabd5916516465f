/*
 * Starts an external activity from the app's current activity, using an action and a URI built
 * from decoded strings. It returns 0 when the activity starts and 1 when no activity can handle
 * the intent.
 */
package app.navigation;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import app.core2.AppController;
import app.logging2.LogDispatcher;
import app.sync.Callback;
import app.sdk.log.LogTag;

import unnamed.StringDecoder;

public class ExternalIntentLauncher implements Callback {

    public int launchExternalIntent() {
        int seed = StringDecoder.simpleSeed();
        Uri parse = Uri.parse(StringDecoder.decodeSimple(seed * 5 % seed != 0 ? StringDecoder.decodeShifted("", 91, 27)
                : "", 3));
        seed = StringDecoder.simpleSeed();
        Intent intent = new Intent(StringDecoder.decodeSimple(seed * 3 % seed == 0 ? ""
                : StringDecoder.decodeSimple("", 110), 3), parse);
        try {
            // Request code 1361 is handed back with the result in the activity's onActivityResult,
            // so that result can be matched to this launch.
            AppController.getInstance().getActivity().startActivityForResult(intent, 1361);
            return 0;
        } catch (ActivityNotFoundException e) {
            LogDispatcher.instance.logException(e, LogTag.launchFailure);
            return 1;
        }
    }
}
