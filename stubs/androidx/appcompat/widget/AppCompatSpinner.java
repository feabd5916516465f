// Stand-in for androidx.appcompat.widget.AppCompatSpinner (androidx.appcompat:appcompat, served only as an AAR):
// the platform Spinner.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

public class AppCompatSpinner extends Spinner {

    public AppCompatSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
