// Stand-in for Play services' com.google.android.gms.common.api.internal.GoogleApiManager (an AAR only). The real
// manager keeps shared connections and drops their signed-in accounts on a sign-out; here each GoogleApi keeps its
// own connection and none holds a signed-in account, so a reported sign-out has nothing to drop.
package com.google.android.gms.common.api.internal;

public class GoogleApiManager {

    public static void reportSignOut() {
    }
}
