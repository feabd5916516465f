package app.parcel.model;

import app.parcel.convert.Converter;

public final class ByteArrayExtractor implements Converter {

    public static final ByteArrayExtractor INSTANCE = new ByteArrayExtractor();

    @Override
    public final Object apply(Object value) {
        return (byte[]) value;
    }
}
