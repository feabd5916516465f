// Stand-in for AccessibilityNodeInfoCompat (androidx.core, served only as an AAR) under the obfuscated name the
// project uses: it wraps the platform node info a.
package m.j.j.w;

import android.view.accessibility.AccessibilityNodeInfo;

public class b {

    public final AccessibilityNodeInfo a;

    public b(AccessibilityNodeInfo info) {
        this.a = info;
    }

    /** addAction */
    public void a(b.a action) {
        this.a.addAction(action.action);
    }

    /** AccessibilityActionCompat: the scroll actions that the project adds. */
    public static class a {
        public static final a f = new a(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_FORWARD);
        public static final a g = new a(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_BACKWARD);
        public static final a k = new a(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP);
        public static final a l = new a(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN);

        public final AccessibilityNodeInfo.AccessibilityAction action;

        public a(AccessibilityNodeInfo.AccessibilityAction action) {
            this.action = action;
        }
    }
}
