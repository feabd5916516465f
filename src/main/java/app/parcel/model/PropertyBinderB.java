/*
 * Supplies one shared ValueEncoder for ReservedStubA values. Loading the class runs two identical
 * steps, for field numbers 1 and 2. Each step builds a DEFAULT-kind AnnotationEntry, puts it in a
 * one-entry HashMap keyed by its annotationType(), and passes that map to
 * TextHelper.copyUnmodifiableDiscard.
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

public final class PropertyBinderB implements ValueEncoder {
    /**
     * Created before the static block runs, because static initializers execute in source order.
     */
    public static final PropertyBinderB INSTANCE = new PropertyBinderB();

    // Field descriptors are built here and then discarded.
    static {
        int key = StringUnscrambler.unscrambleKey();
        StringUnscrambler.unscramble(103, 4, key * 2 % key == 0 ? "" : StringUnscrambler.unshift("", 17));
        AnnotationKind encoding = AnnotationKind.DEFAULT;
        Annotation annotation = new AnnotationEntry(1, encoding);
        HashMap map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        if (map == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(map);
        }
        int key1 = StringUnscrambler.unscrambleKey();
        StringUnscrambler.unscramble(8, 2, key1 * 4 % key1 == 0 ? "" : StringUnscrambler.decode("", 120, 74));
        AnnotationKind encoding1 = AnnotationKind.DEFAULT;
        // Repeats the sequence above with field number 2.
        Annotation annotation1 = new AnnotationEntry(2, encoding1);
        HashMap map1 = new HashMap<>();
        map1.put(annotation1.annotationType(), annotation1);
        if (map1 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(map1);
        }
    }

    @Override
    public final void encode(Object o, Object o1) {
        // An argument of the wrong type fails here with ClassCastException, before the
        // NullPointerException below is reached.
        ReservedStubA value = (ReservedStubA) o;
        n.g.d.p.f field = (n.g.d.p.f) o1;
        // Always fails with a NullPointerException.
        throw null;
    }
}
