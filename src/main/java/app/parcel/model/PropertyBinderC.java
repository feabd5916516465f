/*
 * Provides a single ValueEncoder instance for ReservedTwo values. Class loading performs two
 * matching steps, numbered 1 and 2. Each step creates a DEFAULT-kind AnnotationEntry, stores it in
 * a new HashMap under its annotationType(), and hands the map to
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

public final class PropertyBinderC implements ValueEncoder {
    /**
     * Static initializers execute in textual order, so this instance exists before the block below
     * begins.
     */
    public static final PropertyBinderC INSTANCE = new PropertyBinderC();

    // Field descriptors are built here and then discarded.
    static {
        int key = StringUnscrambler.unmaskKey();
        StringUnscrambler.unmask(67, 3,
                key * 4 % key != 0 ? StringUnscrambler.restore("", 63, 75) : "");
        AnnotationKind encoding = AnnotationKind.DEFAULT;
        Annotation annotation = new AnnotationEntry(1, encoding);
        HashMap map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        if (map == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(map);
        }
        int key1 = StringUnscrambler.unmaskKey();
        StringUnscrambler.unmask(105, 3,
                key1 * 5 % key1 == 0 ? ""
                : StringUnscrambler.unshift("", 23));
        AnnotationKind encoding1 = AnnotationKind.DEFAULT;
        // Second step: same as the first, with field number 2.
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
        // Because the casts come first, a mistyped argument throws ClassCastException ahead of the
        // NullPointerException.
        ReservedTwo value = (ReservedTwo) o;
        n.g.d.p.f field = (n.g.d.p.f) o1;
        // Always fails with a NullPointerException.
        throw null;
    }
}
