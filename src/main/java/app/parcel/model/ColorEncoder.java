/*
 * Provides an encoder, exposed as the shared INSTANCE, that takes an EqualityStub value and an
 * n.g.d.p.f writer through the n.g.d.p.e interface. Class loading runs five identical steps in
 * order. Each takes a fresh seed from TextHelper.nameSeed, passes a decoded name through
 * decodeName and builds a one-entry annotation map whose tag runs from 1 to 5. Nothing built in
 * the static block is kept in a field, so the encode method reads no state from it.
 */
package app.parcel.model;

import app.codec.rules.AnnotationEntry;
import app.codec.rules.AnnotationKind;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

import app.util.text.TextHelper;

public final class ColorEncoder implements n.g.d.p.e {

    public static final ColorEncoder INSTANCE = new ColorEncoder();

    static {
        // Each field name is decoded and its properties are built, but none of it is stored.
        int seed1 = TextHelper.nameSeed();
        // The inner call runs only when seed*4 leaves a remainder. For a seed of 7, 28 % 7 is 0,
        // so the empty string is passed through. A seed of zero throws ArithmeticException
        // instead.
        TextHelper.decodeName(3, 5, seed1 * 4 % seed1 != 0 ? TextHelper.decodeLabel("", 69, 121) : "");
        AnnotationKind encoding1 = AnnotationKind.DEFAULT;
        // The first constructor argument is the tag, 1 here and one higher in each later block.
        Annotation annotation1 = new AnnotationEntry(1, encoding1);
        HashMap properties1 = new HashMap<>();
        // The map is keyed by the annotation's own type, and a single put leaves exactly one
        // entry.
        properties1.put(annotation1.annotationType(), annotation1);
        if (properties1 == null) {
            Collections.emptyMap();
        } else {
            // The return value is not kept, so this copy plays no part in later encoding.
            TextHelper.copyUnmodifiableDiscard(properties1);
        }
        int seed2 = TextHelper.nameSeed();
        TextHelper.decodeName(120, 2, seed2 * 5 % seed2 == 0 ? "" : TextHelper.decodeLabel("", 61, 35));
        AnnotationKind encoding2 = AnnotationKind.DEFAULT;
        Annotation annotation2 = new AnnotationEntry(2, encoding2);
        HashMap properties2 = new HashMap<>();
        properties2.put(annotation2.annotationType(), annotation2);
        if (properties2 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(properties2);
        }
        int seed3 = TextHelper.nameSeed();
        TextHelper.decodeName(123, 5, seed3 * 2 % seed3 == 0 ? "" : TextHelper.decodeText(104, ""));
        AnnotationKind encoding3 = AnnotationKind.DEFAULT;
        Annotation annotation3 = new AnnotationEntry(3, encoding3);
        HashMap properties3 = new HashMap<>();
        properties3.put(annotation3.annotationType(), annotation3);
        if (properties3 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(properties3);
        }
        int seed4 = TextHelper.nameSeed();
        TextHelper.decodeName(9, 2, seed4 * 5 % seed4 != 0 ? TextHelper.decodeName(82, 79, "") : "");
        AnnotationKind encoding4 = AnnotationKind.DEFAULT;
        Annotation annotation4 = new AnnotationEntry(4, encoding4);
        HashMap properties4 = new HashMap<>();
        properties4.put(annotation4.annotationType(), annotation4);
        if (properties4 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(properties4);
        }
        int seed5 = TextHelper.nameSeed();
        TextHelper.decodeName(95, 2, seed5 * 3 % seed5 == 0 ? "" : TextHelper.decodeKey(8, ""));
        AnnotationKind encoding5 = AnnotationKind.DEFAULT;
        Annotation annotation5 = new AnnotationEntry(5, encoding5);
        HashMap properties5 = new HashMap<>();
        properties5.put(annotation5.annotationType(), annotation5);
        if (properties5 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(properties5);
        }
    }

    @Override
    public final void a(Object toEncode, Object output) {
        // The casts run before the throw, so an argument of the wrong type fails with
        // ClassCastException first.
        EqualityStub value = (EqualityStub) toEncode;
        n.g.d.p.f writer = (n.g.d.p.f) output;
        // Always throws a NullPointerException.
        throw null;
    }
}
