/*
 * A shared Transformer whose apply casts its input to byte[] and returns it, throwing
 * ClassCastException for any non-null value of another type.
 */
package app.parcel.model;

import com.google.android.datatransport.Transformer;

public final class ByteArrayExtractor implements Transformer {

    public static final ByteArrayExtractor INSTANCE = new ByteArrayExtractor();

    @Override
    public final Object apply(Object value) {
        return (byte[]) value;
    }
}
