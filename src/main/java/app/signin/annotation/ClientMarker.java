/*
 * Empty marker interface; LegacyApi stores a ProxyImpl instance typed as it.
 */
package app.signin.annotation;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public interface ClientMarker {
}
