/*
 * Empty options type for the proxy client API; it holds no settings.
 */
package app.signin;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.api.Api;

@KeepForSdk
public final class EmptyOptions implements Api.ApiOptions.Optional {
}
