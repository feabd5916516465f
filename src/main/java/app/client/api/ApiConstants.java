/*
 * Holds the client key and client builder used to register a service API, and builds resource URIs
 * by appending an encoded resource to a fixed prefix.
 */
package app.client.api;

import android.net.Uri;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.api.Api;

import client.remote.GmsServiceClient;

import unnamed.StringDecoder;

@KeepForSdk
public final class ApiConstants {

    public static final Api.ClientKey<GmsServiceClient> clientKey;
    public static final Api.AbstractClientBuilder<GmsServiceClient, Api.ApiOptions.NoOptions> clientBuilder;

    static {
        // The key and builder are created first so both can be passed to the Api constructor.
        clientKey = new Api.ClientKey<>();
        clientBuilder = new ClientBuilder();
        int seed = StringDecoder.opaqueKey();
        new Api<>(StringDecoder.decipher(seed*4%seed!=0 ?StringDecoder.decodeText(28,88,""):"",2) ,clientBuilder,clientKey);
    }

    @KeepForSdk
    public static Uri buildUri(String encodedResource) {
        int seed = StringDecoder.opaqueBase();
        String prefix = StringDecoder.decodeText(118, 4, seed*5%seed!=0?StringDecoder.reveal(71,""):"");
        String encodedResource2 = String.valueOf(Uri.encode(encodedResource));
        // An empty encoded resource yields the prefix alone; otherwise the encoded text is
        // appended, so "a b" is added as "a%20b".
        return Uri.parse(encodedResource2.length() != 0 ? prefix.concat(encodedResource2) : new String(prefix));
    }
}
