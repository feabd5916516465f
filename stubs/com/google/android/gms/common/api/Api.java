// Stand-in for Play services' com.google.android.gms.common.api.Api (an AAR only): names one Play-services API and
// holds the builder of its client.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.ClientSettings;

public final class Api<O> {

    public final String name;
    public final AbstractClientBuilder<?, O> clientBuilder;
    public final ClientKey<?> clientKey;

    public <C extends Client> Api(String name, AbstractClientBuilder<C, O> clientBuilder, ClientKey<C> clientKey) {
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }

    public interface ApiOptions {

        NoOptions NO_OPTIONS = new NoOptions();

        final class NoOptions implements ApiOptions {
            private NoOptions() {
            }
        }

        interface Optional extends ApiOptions {
        }
    }

    public interface AnyClient {
    }

    /** A client that reaches its service over a connection. */
    public interface Client extends AnyClient {
        void connect();

        void disconnect();

        boolean isConnected();
    }

    public static final class ClientKey<C> {
    }

    public abstract static class AbstractClientBuilder<T extends Client, O> {
        public abstract T buildClient(Context context, Looper looper, ClientSettings settings, O options,
                GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener);
    }
}
