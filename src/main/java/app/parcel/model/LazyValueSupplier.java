package app.parcel.model;

import lib.sdk.platform.inject.Provider;

import unnamed.StringDecoder;

public final class LazyValueSupplier implements Provider {

    public final n.g.a.a.g delegate;

    @Override
    public final Object get() {
        n.g.a.a.g delegate = this.delegate;
        int seed = StringDecoder.nextShift();
        String name = StringDecoder.shift(seed * 3 % seed == 0 ? ""
                : StringDecoder.scramble(37, ""), 5, 15);
        Class type = byte[].class;
        int seed1 = StringDecoder.nextShift();
        String encodingName = StringDecoder.shift(seed1 * 3 % seed1 == 0 ? ""
                : StringDecoder.rebase("", 24), 3, 76);
        return delegate.a(name, type, new n.g.a.a.b(encodingName), ByteArrayExtractor.INSTANCE);
    }

    public LazyValueSupplier(
                             n.g.a.a.g delegate) {
        this.delegate = delegate
        ;
    }
}
