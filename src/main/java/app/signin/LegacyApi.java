/*
 * Static wiring for one Play services API: a client key, a builder that creates ProxyClient
 * instances, an Api object that ties both together under a name produced by StringDecoder, and a
 * ClientMarker instance, all set once when the class initializes.
 */
package app.signin;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.api.Api;

import app.internal.proxy.ProxyClient;
import n.g.a.b.h.proxy.ProxyImpl;
import app.signin.annotation.ClientMarker;

import unnamed.StringDecoder;

@KeepForSdk
public final class LegacyApi {
	public static final Api.ClientKey<ProxyClient> clientKey;
	@KeepForSdk
	public static final Api<EmptyOptions> legacyApi;
	public static final Api.AbstractClientBuilder<ProxyClient, EmptyOptions> clientBuilder;
	@KeepForSdk
	public static final ClientMarker marker;

	static {
		clientKey = new Api.ClientKey<>();
		clientBuilder = new SignInClientBuilder();
		int seed = StringDecoder.baseSeed();
		// The builder and key are assigned above because the Api constructor takes both.
		legacyApi = new Api<>(StringDecoder.decodeKeyed(88, 3, seed * 4 % seed == 0 ? "" : StringDecoder.decodeMixed("", 115, 59)), clientBuilder, clientKey);
		marker = new ProxyImpl();
	}
}
