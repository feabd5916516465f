// Stand-in for androidx.core.view.accessibility.AccessibilityNodeInfoCompat (androidx.core, served only as an AAR):
// it wraps the platform node info that unwrap() gives.
package androidx.core.view.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

public class AccessibilityNodeInfoCompat {

    private final AccessibilityNodeInfo mInfo;

    public AccessibilityNodeInfoCompat(AccessibilityNodeInfo info) {
        this.mInfo = info;
    }

    public AccessibilityNodeInfo unwrap() {
        return mInfo;
    }

    public void setClassName(CharSequence className) {
        this.mInfo.setClassName(className);
    }

    public void setScrollable(boolean scrollable) {
        this.mInfo.setScrollable(scrollable);
    }

    public void addAction(AccessibilityActionCompat action) {
        this.mInfo.addAction(action.mAction);
    }

    /** The scroll actions that the project adds. */
    public static class AccessibilityActionCompat {
        public static final AccessibilityActionCompat ACTION_SCROLL_FORWARD =
                new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_FORWARD);
        public static final AccessibilityActionCompat ACTION_SCROLL_BACKWARD =
                new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_BACKWARD);
        public static final AccessibilityActionCompat ACTION_SCROLL_UP =
                new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP);
        public static final AccessibilityActionCompat ACTION_SCROLL_DOWN =
                new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN);

        private final AccessibilityNodeInfo.AccessibilityAction mAction;

        private AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction action) {
            this.mAction = action;
        }
    }
}
