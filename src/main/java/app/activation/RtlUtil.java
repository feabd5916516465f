package app.activation;

import android.view.View;

/** Whether a view's padding takes part in placing its content (the box model): a view with any padding. */
public final class RtlUtil {
    private RtlUtil() {
    }

    public static boolean isBoxModel(View view) {
        return view.getPaddingLeft() != 0 || view.getPaddingTop() != 0 || view.getPaddingRight() != 0 || view.getPaddingBottom() != 0;
    }
}
