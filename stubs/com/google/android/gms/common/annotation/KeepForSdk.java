// Stand-in for Play services' com.google.android.gms.common.annotation.KeepForSdk (an AAR only): a marker
// that keeps a member for SDK callers. Minimal copy for issue 12's files; issue 28 owns this class.
package com.google.android.gms.common.annotation;

public @interface KeepForSdk {
}
