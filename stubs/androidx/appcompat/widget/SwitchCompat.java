// Stand-in for androidx.appcompat.widget.SwitchCompat (androidx.appcompat, served only as an AAR): the platform
// Switch.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.Switch;

public class SwitchCompat extends Switch {

    public SwitchCompat(Context context) {
        super(context);
    }
}
