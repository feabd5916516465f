// Stand-in for androidx.core.view.AccessibilityDelegateCompat (androidx.core, served only as an AAR). Each call hands
// on to the platform's default accessibility delegate.
package androidx.core.view;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public class AccessibilityDelegateCompat {

    private static final View.AccessibilityDelegate DEFAULT_DELEGATE = new View.AccessibilityDelegate();

    public boolean performAccessibilityAction(View host, int action, Bundle arguments) {
        return DEFAULT_DELEGATE.performAccessibilityAction(host, action, arguments);
    }

    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        DEFAULT_DELEGATE.onInitializeAccessibilityEvent(host, event);
    }

    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        DEFAULT_DELEGATE.onInitializeAccessibilityNodeInfo(host, info.unwrap());
    }
}
