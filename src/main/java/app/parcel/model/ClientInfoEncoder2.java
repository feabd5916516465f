/*
 * Defines a singleton ValueEncoder for ReservedSlotOne records, whose encode casts its arguments
 * and then throws. Its static initializer repeats one step for tags 1, 2 and 3: a
 * StringDecoder.restore call on a string picked by a remainder test, then a one-entry annotation
 * map handed to TextHelper.unmodifiableCopy.
 */
package app.parcel.model;

import app.codec.rules.AnnotationEntry;
import app.codec.rules.AnnotationKind;

import app.codec.encoding.ValueEncoder;
import app.util.text.TextHelper;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import unnamed.StringDecoder;

public final class ClientInfoEncoder2 implements ValueEncoder
{
    public static final ClientInfoEncoder2 INSTANCE = new ClientInfoEncoder2();

    // each field decodes its name and builds a tag annotation map; the results are not kept
    static
    {
        // seed must be nonzero, since % by zero throws ArithmeticException. A zero remainder
        // passes the empty string to restore; otherwise an inner restore call supplies it.
        int seed = StringDecoder.opaqueSeed();
        StringDecoder.restore(seed * 4 % seed != 0 ? StringDecoder.restore("", 14) : "", 4);
        AnnotationKind kind1 = AnnotationKind.DEFAULT;
        // Because the map is keyed by annotationType, it holds only this tag-1 entry with
        // AnnotationKind.DEFAULT.
        Annotation annotation = new AnnotationEntry(1, kind1);
        HashMap map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        if (map == null) {
            Collections.emptyMap();
        } else {
            TextHelper.unmodifiableCopy(map);
        }
        int seed1 = StringDecoder.opaqueSeed();
        StringDecoder.restore(seed1 * 4 % seed1 != 0 ? StringDecoder.reveal("", 66) : "", 2);
        AnnotationKind kind2 = AnnotationKind.DEFAULT;
        Annotation annotation1 = new AnnotationEntry(2, kind2);
        HashMap map1 = new HashMap<>();
        map1.put(annotation1.annotationType(), annotation1);
        if (map1 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.unmodifiableCopy(map1);
        }
        int seed2 = StringDecoder.opaqueSeed();
        StringDecoder.restore(seed2 * 4 % seed2 == 0 ? "" : StringDecoder.decrypt(73, ""), 4);
        AnnotationKind kind3 = AnnotationKind.DEFAULT;
        Annotation annotation2 = new AnnotationEntry(3, kind3);
        HashMap map2 = new HashMap<>();
        map2.put(annotation2.annotationType(), annotation2);
        if (map2 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.unmodifiableCopy(map2);
        }
    }

    // always fails with a NullPointerException
    @Override
    public final void encode(Object object, Object fieldWriter) {
        // The casts run before the throw, so an argument of another type raises ClassCastException
        // instead.
        ReservedSlotOne clientInfoRecord = (ReservedSlotOne)object;
        n.g.d.p.f writer = (n.g.d.p.f)fieldWriter;
        throw null;
    }
}
