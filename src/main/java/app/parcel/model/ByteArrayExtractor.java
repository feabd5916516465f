package app.parcel.model;

import n.g.a.a.e;

public final class ByteArrayExtractor implements e {

    public static final ByteArrayExtractor INSTANCE = new ByteArrayExtractor();

    @Override
    public final Object apply(Object value) {
        return (byte[]) value;
    }
}
