// Stand-in for AccessibilityDelegateCompat (androidx.core, served only as an AAR) under the obfuscated name the
// project uses. Each call hands on to the platform's default accessibility delegate, a_4.
package m.j.j;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public class a {

    public static final View.AccessibilityDelegate a_4 = new View.AccessibilityDelegate();

    /** performAccessibilityAction */
    public boolean h(View host, int action, Bundle arguments) {
        return a_4.performAccessibilityAction(host, action, arguments);
    }

    /** onInitializeAccessibilityEvent */
    public void d(View host, AccessibilityEvent event) {
        a_4.onInitializeAccessibilityEvent(host, event);
    }

    /** onInitializeAccessibilityNodeInfo */
    public void e(View host, m.j.j.w.b info) {
        a_4.onInitializeAccessibilityNodeInfo(host, info.a);
    }
}
