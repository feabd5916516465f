/*
 * Supplies one shared ValueEncoder for ReservedSlotTwo values. Loading the class runs five
 * identical steps, for field numbers 1 to 5. Each step calls StringUnscrambler, builds a
 * DEFAULT-kind AnnotationEntry, places it in a one-entry HashMap keyed by that entry's
 * annotationType(), and passes the map to TextHelper.copyUnmodifiableDiscard. encode takes a
 * ReservedSlotTwo value and an n.g.d.p.f argument.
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

public final class PropertyBinderD implements ValueEncoder {
    /**
     * Assigned before the static block executes, since static initializers run top to bottom, so
     * the descriptor steps happen after INSTANCE already exists.
     */
    public static final PropertyBinderD INSTANCE = new PropertyBinderD();

    // Field descriptors are built here and then discarded.
    static {
        int key = StringUnscrambler.unscrambleKey();
        StringUnscrambler.unscramble(102, 5, key * 2 % key == 0 ? "" : StringUnscrambler.decode("", 64, 29));
        AnnotationKind encoding = AnnotationKind.DEFAULT;
        // The first AnnotationEntry argument is the field number; the steps below count up from
        // here to 5.
        Annotation annotation = new AnnotationEntry(1, encoding);
        HashMap map = new HashMap<>();
        // The map gets exactly one entry, keyed by the Class that annotationType() returns.
        map.put(annotation.annotationType(), annotation);
        if (map == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(map);
        }
        int key1 = StringUnscrambler.unscrambleKey();
        StringUnscrambler.unscramble(95, 3, key1 * 4 % key1 != 0 ? StringUnscrambler.unpack(126, 20, "") : "");
        AnnotationKind encoding1 = AnnotationKind.DEFAULT;
        // Step for field number 2, identical apart from the number and the StringUnscrambler
        // arguments.
        Annotation annotation1 = new AnnotationEntry(2, encoding1);
        HashMap map1 = new HashMap<>();
        map1.put(annotation1.annotationType(), annotation1);
        if (map1 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(map1);
        }
        int key2 = StringUnscrambler.unscrambleKey();
        StringUnscrambler.unscramble(52, 5,
                key2 * 5 % key2 == 0 ? "" : StringUnscrambler.decipher("", 30, 111));
        AnnotationKind encoding2 = AnnotationKind.DEFAULT;
        // Step for field number 3, built the same way.
        Annotation annotation2 = new AnnotationEntry(3, encoding2);
        HashMap map2 = new HashMap<>();
        map2.put(annotation2.annotationType(), annotation2);
        if (map2 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(map2);
        }
        int key3 = StringUnscrambler.unscrambleKey();
        StringUnscrambler.unscramble(28, 2,
                key3 * 2 % key3 == 0 ? ""
                : StringUnscrambler.untangle(78, ""));
        AnnotationKind encoding3 = AnnotationKind.DEFAULT;
        // Step for field number 4, built the same way.
        Annotation annotation3 = new AnnotationEntry(4, encoding3);
        HashMap map3 = new HashMap<>();
        map3.put(annotation3.annotationType(), annotation3);
        if (map3 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(map3);
        }
        int key4 = StringUnscrambler.unscrambleKey();
        StringUnscrambler.unscramble(27, 2,
                key4 * 3 % key4 == 0 ? ""
                : StringUnscrambler.restore("", 107, 36));
        AnnotationKind encoding4 = AnnotationKind.DEFAULT;
        // Final step, for field number 5.
        Annotation annotation4 = new AnnotationEntry(5, encoding4);
        HashMap map4 = new HashMap<>();
        map4.put(annotation4.annotationType(), annotation4);
        if (map4 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(map4);
        }
    }

    @Override
    public final void encode(Object o, Object o1) {
        // Both casts run before the throw, so passing the wrong types produces ClassCastException
        // instead of NullPointerException.
        ReservedSlotTwo value = (ReservedSlotTwo) o;
        n.g.d.p.f field = (n.g.d.p.f) o1;
        // Always fails with a NullPointerException.
        throw null;
    }
}
