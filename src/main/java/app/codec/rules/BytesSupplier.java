package app.codec.rules;

import lib.sdk.platform.inject.Provider;

/** Makes the transport that sends the JSON form of the log records. */
public final class BytesSupplier implements Provider {
    public final n.g.a.a.g factory;

    public BytesSupplier(n.g.a.a.g factory) {
        this.factory = factory;
    }

    @Override
    public final Object get() {
        return factory.a(MetricsLogger.class.getName(), byte[].class, new n.g.a.a.b("json"), ByteArrayTransform.INSTANCE);
    }
}
