// Stand-in for Play services' com.google.android.gms.common.internal.ClientSettings (an AAR only): the settings a
// client is built with. No caller reads any of them, so it carries none.
package com.google.android.gms.common.internal;

public final class ClientSettings {
}
