/*
 * Provides an encoder, exposed as the shared INSTANCE, that takes a Reserved10 value and an
 * n.g.d.p.f writer through the n.g.d.p.e interface. Loading the class runs a static block that
 * twice asks TextHelper for a seed and a decoded name, then builds a one-entry annotation map
 * tagged 1 and then 2. None of these results is stored, so encoding does not read them.
 */
package app.parcel.model;

import app.codec.rules.AnnotationEntry;
import app.codec.rules.AnnotationKind;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

import app.util.text.TextHelper;

public final class BoundsEncoder implements n.g.d.p.e {

    public static final BoundsEncoder INSTANCE = new BoundsEncoder();

    static {
        // Each field name is decoded and its properties are built, but none of it is stored.
        int seed1 = TextHelper.tagSeed();
        // A tagSeed result of zero makes this modulo throw ArithmeticException, which aborts class
        // initialisation.
        TextHelper.decodeTag(seed1 * 2 % seed1 == 0 ? "" : TextHelper.decodeEntry("", 101, 30), 4, 27);
        AnnotationKind encoding1 = AnnotationKind.DEFAULT;
        Annotation annotation1 = new AnnotationEntry(1, encoding1);
        HashMap properties1 = new HashMap<>();
        properties1.put(annotation1.annotationType(), annotation1);
        if (properties1 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(properties1);
        }
        int seed2 = TextHelper.tagSeed();
        TextHelper.decodeTag(seed2 * 2 % seed2 != 0 ? TextHelper.decodeValue(97, 122, "") : "", 3, 25);
        AnnotationKind encoding2 = AnnotationKind.DEFAULT;
        Annotation annotation2 = new AnnotationEntry(2, encoding2);
        HashMap properties2 = new HashMap<>();
        properties2.put(annotation2.annotationType(), annotation2);
        if (properties2 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(properties2);
        }
    }

    @Override
    public final void a(Object toEncode, Object output) {
        // The casts run before the throw, so an argument of the wrong type fails with
        // ClassCastException first.
        Reserved10 u = (Reserved10) toEncode;
        n.g.d.p.f writer = (n.g.d.p.f) output;
        // Always throws a NullPointerException.
        throw null;
    }
}
