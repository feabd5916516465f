/*
 * Rejects any value passed to it by throwing an EncodingException whose message is a decoded
 * prefix joined to the value's canonical class name.
 */
package app.codec.rules;

import com.google.firebase.encoders.EncodingException;
import unnamed.StringDecoder;

public final class FallbackHandler implements n.g.d.p.e {
    public static final FallbackHandler INSTANCE =
            new FallbackHandler();

    @Override
    public final void a(Object value, Object context) {
        n.g.d.p.f encoderContext = (n.g.d.p.f) context;
        int defaultValue = EncoderConfig.defaultValue;
        // Anonymous and local classes have no canonical name, so String.valueOf then yields null
        // as text. A null value throws NullPointerException here.
        String string = String.valueOf(value.getClass().getCanonicalName());
        int seed = StringDecoder.defaultSeed();
        String prefix = StringDecoder.decipher(seed * 3 % seed == 0 ? ""
                : StringDecoder.decodeRange(50, 93, ""), 5);
        String message = string.length() != 0 ? prefix.concat(string) : new String(prefix);
        throw new EncodingException(message);
    }
}
