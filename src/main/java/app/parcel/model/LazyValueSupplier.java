/*
 * Supplies a transport on demand: get asks the stored TransportFactory for a transport of byte[]
 * payloads, passing a name and an Encoding both built from StringDecoder output, plus
 * ByteArrayExtractor.INSTANCE as the transformer. Each get call asks the factory again; nothing is
 * cached here.
 */
package app.parcel.model;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.TransportFactory;
import lib.sdk.platform.inject.Provider;

import unnamed.StringDecoder;

public final class LazyValueSupplier implements Provider {

    public final TransportFactory delegate;

    @Override
    public final Object get() {
        TransportFactory delegate = this.delegate;
        int seed = StringDecoder.nextShift();
        String name = StringDecoder.shift(seed * 3 % seed == 0 ? ""
                : StringDecoder.scramble(37, ""), 5, 15);
        Class type = byte[].class;
        int seed1 = StringDecoder.nextShift();
        String encodingName = StringDecoder.shift(seed1 * 3 % seed1 == 0 ? ""
                : StringDecoder.rebase("", 24), 3, 76);
        return delegate.getTransport(name, type, new Encoding(encodingName), ByteArrayExtractor.INSTANCE);
    }

    public LazyValueSupplier(
                             TransportFactory delegate) {
        this.delegate = delegate
        ;
    }
}
