// Stand-in for AppCompatTextView (androidx.appcompat, served only as an AAR) under the obfuscated name the
// project uses: the platform TextView.
package m.b.f;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class z extends TextView {

    public z(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
