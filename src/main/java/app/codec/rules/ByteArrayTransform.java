/*
 * Shared Transformer whose apply returns its input cast to byte[], throwing ClassCastException for
 * any other type.
 */
package app.codec.rules;

import com.google.android.datatransport.Transformer;

public final class ByteArrayTransform implements Transformer {
    public static final ByteArrayTransform INSTANCE = new ByteArrayTransform();

    @Override
    public final Object apply(Object obj) {
        return (byte[]) obj;
    }
}
