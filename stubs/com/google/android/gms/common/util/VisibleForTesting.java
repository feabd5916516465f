// Stand-in for Play services' com.google.android.gms.common.util.VisibleForTesting (an AAR only): a marker for
// members that are wider than they need to be so that tests can reach them.
package com.google.android.gms.common.util;

public @interface VisibleForTesting {
}
