package app.layout.absolute;

import android.content.Context;
import android.widget.FrameLayout;

/** A layout that wraps one component's view (its first child). */
public class WrapperLayout extends FrameLayout {
    public WrapperLayout(Context context) {
        super(context);
    }
}
