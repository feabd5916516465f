/*
 * Callback that returns its argument cast to byte[]; non-null non-arrays throw ClassCastException.
 */
package app.codec.rules;

import app.common.Callback;

public final class ByteArrayConverter implements Callback {
    public static final ByteArrayConverter INSTANCE = new ByteArrayConverter();

    @Override
    public final Object apply(Object value) {
        return (byte[]) value;
    }
}
