// Stand-in for Play services' com.google.android.gms.common.internal.ShowFirstParty (an AAR only): a marker for
// classes that first-party callers see.
package com.google.android.gms.common.internal;

public @interface ShowFirstParty {
}
