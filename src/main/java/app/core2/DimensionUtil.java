package app.core2;

import android.app.Activity;
import android.content.res.Resources;

/**
 * The base of the app's main screen. Its statics turn the percentages of the configured layouts into
 * pixels.
 */
public abstract class DimensionUtil extends Activity {

    /** The width that percentages are taken of where no parent view gives one: the display's width. */
    public static int defaultWidth = Resources.getSystem().getDisplayMetrics().widthPixels;

    /** A percentage of the default width, in whole pixels (rounded). */
    public static int toPixels(float percent) {
        return Math.round(percent * defaultWidth / 100f);
    }
}
