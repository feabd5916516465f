/*
 * Supplies one shared ValueEncoder for NullableEquality values. Loading the class runs the same
 * sequence four times, with field numbers 1 to 4: a StringUnscrambler call, a DEFAULT-kind
 * AnnotationEntry, a one-entry HashMap keyed by that entry's annotation type, and a call to
 * TextHelper.copyUnmodifiableDiscard with the map. encode receives the value together with an
 * n.g.d.p.f argument.
 */
package app.parcel.model;

import app.codec.rules.AnnotationEntry;
import app.codec.rules.AnnotationKind;

import app.codec.encoding.ValueEncoder;
import app.util.text.TextHelper;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import unnamed.StringUnscrambler;

public final class PropertyBinderA implements ValueEncoder {
    /**
     * Static initializers run in textual order, so INSTANCE is created before the static block
     * below executes its descriptor steps.
     */
    public static final PropertyBinderA INSTANCE = new PropertyBinderA();

    // Field descriptors are built here and then discarded.
    static {
        int key = StringUnscrambler.decodeKey();
        StringUnscrambler.decode(key * 3 % key == 0 ? "" : StringUnscrambler.unshift("", 31), 67, 3);
        AnnotationKind encoding = AnnotationKind.DEFAULT;
        // The first argument is the field number; each later step uses the next number, up to 4.
        Annotation annotation = new AnnotationEntry(1, encoding);
        HashMap map = new HashMap<>();
        // Each map holds a single entry, keyed by the Class returned from annotationType().
        map.put(annotation.annotationType(), annotation);
        if (map == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(map);
        }
        int key1 = StringUnscrambler.decodeKey();
        StringUnscrambler.decode(key1 * 2 % key1 == 0 ? ""
                : StringUnscrambler.decode("", 14, 30), 75, 2);
        AnnotationKind encoding1 = AnnotationKind.DEFAULT;
        Annotation annotation1 = new AnnotationEntry(2, encoding1);
        HashMap map1 = new HashMap<>();
        map1.put(annotation1.annotationType(), annotation1);
        if (map1 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(map1);
        }
        int key2 = StringUnscrambler.decodeKey();
        StringUnscrambler.decode(key2 * 5 % key2 != 0 ? StringUnscrambler.unscramble(9, 107, "") : "", 101, 4);
        AnnotationKind encoding2 = AnnotationKind.DEFAULT;
        Annotation annotation2 = new AnnotationEntry(3, encoding2);
        HashMap map2 = new HashMap<>();
        map2.put(annotation2.annotationType(), annotation2);
        if (map2 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(map2);
        }
        int key3 = StringUnscrambler.decodeKey();
        StringUnscrambler.decode(key3 * 4 % key3 == 0 ? ""
                : StringUnscrambler.untangle(17, ""), 69, 2);
        AnnotationKind encoding3 = AnnotationKind.DEFAULT;
        Annotation annotation3 = new AnnotationEntry(4, encoding3);
        HashMap map3 = new HashMap<>();
        map3.put(annotation3.annotationType(), annotation3);
        if (map3 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(map3);
        }
    }

    @Override
    public final void encode(Object o, Object o1) {
        // The casts run before the throw, so an argument of the wrong type raises
        // ClassCastException rather than NullPointerException.
        NullableEquality value = (NullableEquality) o;
        n.g.d.p.f field = (n.g.d.p.f) o1;
        // Always fails with a NullPointerException.
        throw null;
    }
}
