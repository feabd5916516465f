/*
 * Builds a datatransport Transport for byte-array payloads on each get() call, using the factory
 * given at construction: it decodes the transport name and the encoding name at call time and
 * passes them, with byte[] as the payload type and ByteArrayExtractor.INSTANCE as the converter,
 * to factory.getTransport.
 */
package n.g.a.b.h.m;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.TransportFactory;

import app.parcel.model.ByteArrayExtractor;
import lib.sdk.platform.inject.Provider;

import unnamed.StringDecoder;

public final class TransportSupplier implements Provider {
    public final TransportFactory factory;

    @Override
    public final Object get() {
        final TransportFactory factory = this.factory;
        int seed1 = StringDecoder.maskSeed();
        String transportName = StringDecoder.decodeMask((seed1 * 5) % seed1 == 0 ? "" : StringDecoder.decodeAdd(53, ""), 4, 76);
        final Class payloadType = byte[].class;
        int seed2 = StringDecoder.maskSeed();
        String encodingName = StringDecoder.decodeMask((seed2 * 3) % seed2 == 0 ? "" : StringDecoder.decodeReverse(5, ""), 3, 57);
        return factory.getTransport(transportName, payloadType, new Encoding(encodingName), ByteArrayExtractor.INSTANCE);
    }

    public TransportSupplier(final TransportFactory factory) {
        this.factory = factory;
    }
}
