/*
 * Provides an encoder, exposed as the shared INSTANCE, that takes an EmptyHolderE value and an
 * n.g.d.p.f writer through the n.g.d.p.e interface. Class loading runs seven steps in order. Each
 * takes a new seed from TextHelper.keySeed, passes a decoded name through decodeKey and builds a
 * one-entry annotation map whose tag runs from 1 to 7. None of these values reaches a field, so
 * the encode method reads nothing from the static block.
 */
package app.parcel.model;

import app.codec.rules.AnnotationEntry;
import app.codec.rules.AnnotationKind;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

import app.util.text.TextHelper;

public final class RegionEncoder implements n.g.d.p.e {

    public static final RegionEncoder INSTANCE = new RegionEncoder();

    static {
        // Each field name is decoded and its properties are built, but none of it is stored.
        int seed1 = TextHelper.keySeed();
        // Each block draws its own seed, so successive keySeed results decide each branch
        // separately. A zero result throws ArithmeticException.
        TextHelper.decodeKey(4, seed1 * 5 % seed1 == 0 ? "" : TextHelper.decodeLabel("", 111, 26));
        AnnotationKind encoding1 = AnnotationKind.DEFAULT;
        // The tag passed first rises by one per block, from 1 here to 7 in the last.
        Annotation annotation1 = new AnnotationEntry(1, encoding1);
        HashMap properties1 = new HashMap<>();
        // Keyed by the annotation's own type, the map holds exactly the one entry put here.
        properties1.put(annotation1.annotationType(), annotation1);
        if (properties1 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(properties1);
        }
        int seed2 = TextHelper.keySeed();
        // For seeds up to 1,073,741,823 in absolute value, seed*2 does not overflow, the remainder
        // is 0 and the empty string is used. Larger seeds can wrap: 1,500,000,000 gives
        // -1,294,967,296, which leaves a nonzero remainder and runs decodeSymbol.
        TextHelper.decodeKey(4, seed2 * 2 % seed2 == 0 ? "" : TextHelper.decodeSymbol(73, 3, ""));
        AnnotationKind encoding2 = AnnotationKind.DEFAULT;
        Annotation annotation2 = new AnnotationEntry(2, encoding2);
        HashMap properties2 = new HashMap<>();
        properties2.put(annotation2.annotationType(), annotation2);
        if (properties2 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(properties2);
        }
        int seed3 = TextHelper.keySeed();
        // This block writes the test as != 0, but the choice is the same: the inner call runs only
        // on a nonzero remainder.
        TextHelper.decodeKey(1, seed3 * 2 % seed3 != 0 ? TextHelper.decodeToken("", 10) : "");
        AnnotationKind encoding3 = AnnotationKind.DEFAULT;
        Annotation annotation3 = new AnnotationEntry(3, encoding3);
        HashMap properties3 = new HashMap<>();
        properties3.put(annotation3.annotationType(), annotation3);
        if (properties3 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(properties3);
        }
        int seed4 = TextHelper.keySeed();
        TextHelper.decodeKey(5, seed4 * 2 % seed4 == 0 ? "" : TextHelper.decodeTag("", 68, 81));
        AnnotationKind encoding4 = AnnotationKind.DEFAULT;
        Annotation annotation4 = new AnnotationEntry(4, encoding4);
        HashMap properties4 = new HashMap<>();
        properties4.put(annotation4.annotationType(), annotation4);
        if (properties4 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(properties4);
        }
        int seed5 = TextHelper.keySeed();
        TextHelper.decodeKey(1, seed5 * 4 % seed5 != 0 ? TextHelper.decodeText(37, "") : "");
        AnnotationKind encoding5 = AnnotationKind.DEFAULT;
        Annotation annotation5 = new AnnotationEntry(5, encoding5);
        HashMap properties5 = new HashMap<>();
        properties5.put(annotation5.annotationType(), annotation5);
        if (properties5 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(properties5);
        }
        int seed6 = TextHelper.keySeed();
        TextHelper.decodeKey(1, seed6 * 5 % seed6 == 0 ? "" : TextHelper.decodeToken("", 60));
        AnnotationKind encoding6 = AnnotationKind.DEFAULT;
        Annotation annotation6 = new AnnotationEntry(6, encoding6);
        HashMap properties6 = new HashMap<>();
        properties6.put(annotation6.annotationType(), annotation6);
        if (properties6 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(properties6);
        }
        int seed7 = TextHelper.keySeed();
        // seed*3 stays exact for seeds within 715,827,882 in absolute value, so only larger seeds
        // can reach the decodeSymbol branch.
        TextHelper.decodeKey(2, seed7 * 3 % seed7 != 0 ? TextHelper.decodeSymbol(8, 26, "") : "");
        AnnotationKind encoding7 = AnnotationKind.DEFAULT;
        Annotation annotation7 = new AnnotationEntry(7, encoding7);
        HashMap properties7 = new HashMap<>();
        properties7.put(annotation7.annotationType(), annotation7);
        if (properties7 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(properties7);
        }
    }

    @Override
    public final void a(Object o, Object o2) {
        // The casts run before the throw, so an argument of the wrong type fails with
        // ClassCastException first.
        EmptyHolderE o3 = (EmptyHolderE) o;
        n.g.d.p.f o4 = (n.g.d.p.f) o2;
        // Always throws a NullPointerException.
        throw null;
    }
}
