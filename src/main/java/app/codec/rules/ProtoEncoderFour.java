/*
 * Encoder for ReservedTypeE. a casts its two arguments to ReservedTypeE and n.g.d.p.f, then ends
 * with throw null, so every call completes with NullPointerException, or with ClassCastException
 * on wrong types. Loading the class runs the static block for tags 1 and 2.
 */
package app.codec.rules;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import app.util.text.TextHelper;
import unnamed.StringDecoder;

public final class ProtoEncoderFour implements n.g.d.p.e {
    public static final ProtoEncoderFour INSTANCE = new ProtoEncoderFour();

    @Override
    public final void a(Object obj, Object obj2) {
        ReservedTypeE reservedTypeE = (ReservedTypeE) obj;
        n.g.d.p.f fieldWriter = (n.g.d.p.f) obj2;
        throw null;
    }

    // Descriptor parts are built here but not retained.
    static {
        // guardCode only picks decode's third argument, and a guard of 0 makes the % throw
        // ArithmeticException, which fails class initialization.
        int guard = StringDecoder.guardCode();
        StringDecoder.decode(42, 3, guard * 5 % guard == 0 ? "" : StringDecoder.reveal("", 22, 70));
        Annotation annotation = new AnnotationEntry(1, AnnotationKind.DEFAULT);
        HashMap map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        if (map == null) {
            Collections.emptyMap();
        } else {
            TextHelper.wrapMap(map);
        }

        guard = StringDecoder.guardCode();
        StringDecoder.decode(93, 6, guard * 4 % guard != 0 ? StringDecoder.unpack(32, "") : "");
        // Second and last tag, built the same way with multiplier 4.
        annotation = new AnnotationEntry(2, AnnotationKind.DEFAULT);
        map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        if (map == null) {
            Collections.emptyMap();
        } else {
            TextHelper.wrapMap(map);
        }
    }
}
