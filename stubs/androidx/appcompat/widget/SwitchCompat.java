// Stand-in for SwitchCompat (androidx.appcompat, served only as an AAR) under the obfuscated name the project
// uses: the platform Switch.
package m.b.f;

import android.content.Context;
import android.widget.Switch;

public class s0 extends Switch {

    public s0(Context context) {
        super(context);
    }
}
