// Stand-in for androidx.core.widget.NestedScrollView (androidx.core:core, served only as an AAR): the platform
// vertical ScrollView, whose smoothScrollTo(x, y) the project calls.
package androidx.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class NestedScrollView extends ScrollView {

    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
