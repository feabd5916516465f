// Stand-in for androidx.core.widget.NestedScrollView (androidx.core:core, served only as an AAR): the platform
// vertical ScrollView, with b(x, y) the smooth scroll that the project calls under its obfuscated name.
package androidx.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class NestedScrollView extends ScrollView {

    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Smoothly scrolls to the given position. */
    public final void b(int x, int y) {
        smoothScrollTo(x, y);
    }
}
