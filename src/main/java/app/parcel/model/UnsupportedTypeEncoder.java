/*
 * An encoder whose a method always throws EncodingException naming the value's class.
 */
package app.parcel.model;

import com.google.firebase.encoders.EncodingException;
import unnamed.StringDecoder;

public final class UnsupportedTypeEncoder implements n.g.d.p.e {
    public static final UnsupportedTypeEncoder INSTANCE = new UnsupportedTypeEncoder();

    @Override
    public final void a(Object value, Object output) {
        n.g.d.p.f writer = (n.g.d.p.f) output;
        int defaultFlags = EncoderRegistry.DEFAULT_FLAGS;
        // String.valueOf turns a null canonical name, such as an anonymous class has, into "null".
        // A null value fails at getClass with NullPointerException.
        String className = String.valueOf(value.getClass().getCanonicalName());
        int seed = StringDecoder.m0();
        String prefix = StringDecoder.n0(18, 2, (seed * 4) % seed != 0 ? StringDecoder.m1(2, 105, "") : "");
        throw new EncodingException(className.length() != 0 ? prefix.concat(className) : new String(prefix));
    }
}
