// Stand-in for AppCompatImageView (androidx.appcompat, served only as an AAR) under the obfuscated name the
// project uses: the platform ImageView.
package m.b.f;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class n_2 extends ImageView {

    public n_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
