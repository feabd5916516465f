package app.codec.rules;

import lib.sdk.platform.inject.Provider;

/** Makes the transport that sends the protobuf form of the log records. */
public final class BytesSupplierB implements Provider {
    public final n.g.a.a.g factory;

    public BytesSupplierB(n.g.a.a.g factory) {
        this.factory = factory;
    }

    @Override
    public final Object get() {
        return factory.a(MetricsLogger.class.getName(), byte[].class, new n.g.a.a.b("proto"), ByteArrayTransform.INSTANCE);
    }
}
