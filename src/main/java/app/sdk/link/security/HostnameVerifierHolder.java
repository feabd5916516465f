/*
 * Wraps a single HostnameVerifier in a final field set once at construction.
 */
package app.sdk.link.security;

import javax.net.ssl.HostnameVerifier;

public class HostnameVerifierHolder {

    public final HostnameVerifier hostnameVerifier;

    public HostnameVerifierHolder(HostnameVerifier hv) {
        hostnameVerifier = hv;
    }
}
