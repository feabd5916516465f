// Stand-in for the datatransport TransportFactory (com.google.android.datatransport.TransportFactory): makes the
// transport of one log source and encoding for the destination it was made for.
package com.google.android.datatransport;

import com.google.android.datatransport.runtime.TransportRuntime;

public final class TransportFactory {
    private final Object destination;

    public TransportFactory(Object destination) {
        this.destination = destination;
    }

    /** A transport that turns each event's payload into bytes with the transformer and hands them to the runtime. */
    public <T> Transport<T> getTransport(String name, Class<T> payloadType, Encoding payloadEncoding,
            Transformer<T, byte[]> payloadTransformer) {
        return event -> TransportRuntime.getInstance().send(this.destination, name, payloadEncoding,
                payloadTransformer.apply(event.getPayload()));
    }
}
