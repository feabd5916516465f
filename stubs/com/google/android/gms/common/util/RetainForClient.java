// Stand-in for Play services' com.google.android.gms.common.util.RetainForClient (an AAR only): a marker for classes
// that a client library keeps.
package com.google.android.gms.common.util;

public @interface RetainForClient {
}
