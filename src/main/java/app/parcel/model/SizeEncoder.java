/*
 * Provides an encoder, exposed as the shared INSTANCE, that takes an EmptyHolderD2 value and an
 * n.g.d.p.f writer through the n.g.d.p.e interface. Class loading runs three steps. Each takes a
 * seed from TextHelper.labelSeed, passes a decoded name through decodeLabel and builds a one-entry
 * annotation map tagged 1, 2 or 3. Nothing is stored, so the encode method shares no state with
 * the static block.
 */
package app.parcel.model;

import app.codec.rules.AnnotationEntry;
import app.codec.rules.AnnotationKind;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

import app.util.text.TextHelper;

public final class SizeEncoder implements n.g.d.p.e {

    public static final SizeEncoder INSTANCE = new SizeEncoder();

    static {
        // Each field name is decoded and its properties are built, but none of it is stored.
        int seed1 = TextHelper.labelSeed();
        // seed*5 stays exact for seeds within 429,496,729 in absolute value, giving remainder 0
        // and the empty string. A zero seed throws ArithmeticException.
        TextHelper.decodeLabel(seed1 * 5 % seed1 == 0 ? "" : TextHelper.decodeName(55, 71, ""), 5, 54);
        AnnotationKind encoding1 = AnnotationKind.DEFAULT;
        // The tag passed first rises by one per block, from 1 here to 3 in the last.
        Annotation annotation1 = new AnnotationEntry(1, encoding1);
        HashMap properties1 = new HashMap<>();
        properties1.put(annotation1.annotationType(), annotation1);
        if (properties1 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(properties1);
        }
        int seed2 = TextHelper.labelSeed();
        // The test is written != 0 here, yet the inner decodeSymbol call still runs only on a
        // nonzero remainder.
        TextHelper.decodeLabel(seed2 * 2 % seed2 != 0 ? TextHelper.decodeSymbol(14, 30, "") : "", 4, 39);
        AnnotationKind encoding2 = AnnotationKind.DEFAULT;
        Annotation annotation2 = new AnnotationEntry(2, encoding2);
        HashMap properties2 = new HashMap<>();
        properties2.put(annotation2.annotationType(), annotation2);
        if (properties2 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(properties2);
        }
        int seed3 = TextHelper.labelSeed();
        TextHelper.decodeLabel(seed3 * 4 % seed3 == 0 ? "" : TextHelper.decodeWord("", 121), 2, 68);
        AnnotationKind encoding3 = AnnotationKind.DEFAULT;
        Annotation annotation3 = new AnnotationEntry(3, encoding3);
        HashMap properties3 = new HashMap<>();
        properties3.put(annotation3.annotationType(), annotation3);
        if (properties3 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(properties3);
        }
    }

    @Override
    public final void a(Object o, Object o2) {
        // The casts run before the throw, so an argument of the wrong type fails with
        // ClassCastException first.
        EmptyHolderD2 o3 = (EmptyHolderD2) o;
        n.g.d.p.f o4 = (n.g.d.p.f) o2;
        // Always throws a NullPointerException.
        throw null;
    }
}
