// Stand-in for AppCompatCheckBox (androidx.appcompat, served only as an AAR) under the obfuscated name the
// project uses: the platform CheckBox.
package m.b.f;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

public class g extends CheckBox {

    public g(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
