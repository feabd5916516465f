package app.camera;

import android.view.View;

/** Small helpers shared across the app. */
public final class AppUtils {

    private AppUtils() {
    }

    /** The label that a licence names its product code by: the code's decimal text. */
    public static String getCodeLabel(int code) {
        return String.valueOf(code);
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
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
