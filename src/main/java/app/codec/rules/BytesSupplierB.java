package app.codec.rules;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.TransportFactory;
import lib.sdk.platform.inject.Provider;

/** Makes the transport that sends the protobuf form of the log records. */
public final class BytesSupplierB implements Provider {
    public final TransportFactory factory;

    public BytesSupplierB(TransportFactory factory) {
        this.factory = factory;
    }

    @Override
    public final Object get() {
        return factory.getTransport(MetricsLogger.class.getName(), byte[].class, new Encoding("proto"), ByteArrayTransform.INSTANCE);
    }
}
