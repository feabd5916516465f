// Stand-in for androidx.appcompat.widget.AppCompatCheckBox (androidx.appcompat, served only as an AAR): the platform
// CheckBox.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

public class AppCompatCheckBox extends CheckBox {

    public AppCompatCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
