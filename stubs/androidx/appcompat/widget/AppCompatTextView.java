// Stand-in for androidx.appcompat.widget.AppCompatTextView (androidx.appcompat, served only as an AAR): the platform
// TextView.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AppCompatTextView extends TextView {

    public AppCompatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
