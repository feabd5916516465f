package app.camera;

import android.view.View;

/** Small helpers shared by the views. */
public final class AppUtils {

    private AppUtils() {
    }

    /** The name of a View.MeasureSpec mode, for the views' measure traces. */
    public static String describeMeasureSpec(int mode) {
        switch (mode) {
            case View.MeasureSpec.EXACTLY:
                return "EXACTLY";
            case View.MeasureSpec.AT_MOST:
                return "AT_MOST";
            default:
                return "UNSPECIFIED";
        }
    }
}
