/*
 * A singleton that acts only when the current activity is a HostActivity. It compares the window's
 * FLAG_SECURE bit with the requested state, and only when the two differ does it set immersiveMode
 * to the requested value and set shouldRunUiTask to true. This method writes only those two
 * HostActivity fields and leaves the window flags unchanged.
 */
package app.style.parse;

import android.view.WindowManager;

import app.core2.AppController;
import app.core2.DimensionUtil;
import app.core2.HostActivity;

import unnamed.StringDecoder;

public final class WindowFlagController {

    public static final WindowFlagController instance = new WindowFlagController();

    /**
     * For example, enabled true with FLAG_SECURE already set changes nothing. Enabled true with
     * the flag clear sets immersiveMode and shouldRunUiTask to true.
     */
    public final void setWindowFlag(boolean enabled) {
        if(AppController.getInstance().getActivity() instanceof HostActivity) {

            int currentFlags = AppController.getInstance().getActivity().getWindow().getAttributes().flags;

            if(enabled) {
                if ((currentFlags & WindowManager.LayoutParams.FLAG_SECURE) == 0) {

                    DimensionUtil activity = AppController.getInstance().getActivity();
                    // The activity is fetched again before each field write, and a null activity
                    // throws NullPointerException.
                    if(activity == null) {int seed; throw new NullPointerException(StringDecoder.n0(55, 5, (seed = StringDecoder.m0()) * 5 % seed != 0 ? StringDecoder.a1(62, 51, "") : ""));}
                    ((HostActivity)activity).immersiveMode = true;

                    DimensionUtil activity1 = AppController.getInstance().getActivity();
                    if(activity1 == null) {int seed; throw new NullPointerException(StringDecoder.n0(9, 3, (seed = StringDecoder.m0()) * 4 % seed == 0 ? "" : StringDecoder.a1(52, 35, "")));}
                    ((HostActivity)activity1).shouldRunUiTask = true;
                }
            } else {
                // The disabling branch mirrors the enabling one: it acts only while FLAG_SECURE is
                // set, and it still sets shouldRunUiTask to true.
                if ((currentFlags & WindowManager.LayoutParams.FLAG_SECURE) != 0) {

                    DimensionUtil activity3 = AppController.getInstance().getActivity();
                    if(activity3 == null) {int seed; throw new NullPointerException(StringDecoder.n0(97, 5, (seed = StringDecoder.m0()) * 4 % seed != 0 ? StringDecoder.a1(56, 10, "") : ""));}
                    ((HostActivity)activity3).immersiveMode = false;

                    DimensionUtil activity4 = AppController.getInstance().getActivity();
                    if(activity4 == null) {int seed; throw new NullPointerException(StringDecoder.n0(92, 2, (seed = StringDecoder.m0()) * 2 % seed != 0 ? StringDecoder.t1("", 116, 72) : ""));}
                    ((HostActivity)activity4).shouldRunUiTask = true;
                }
            }
        }
    }
}
