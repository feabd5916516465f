/*
 * Provides an encoder, exposed as the shared INSTANCE, that takes an EmptyHolderB3 frame and an
 * n.g.d.p.f writer through the n.g.d.p.e interface. Class loading runs three steps. Each takes a
 * seed from TextHelper.tagSeed, passes a decoded name through decodeTag and builds a one-entry
 * annotation map tagged 1, 2 or 3. The results are dropped, so encoding uses no state from the
 * static block.
 */
package app.parcel.model;

import app.codec.rules.AnnotationEntry;
import app.codec.rules.AnnotationKind;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

import app.util.text.TextHelper;

public final class FrameEncoder implements n.g.d.p.e {

    public static final FrameEncoder INSTANCE = new FrameEncoder();

    static {
        // Each field name is decoded and its properties are built, but none of it is stored.
        int seed1 = TextHelper.tagSeed();
        TextHelper.decodeTag(seed1 * 2 % seed1 == 0 ? "" : TextHelper.decodeLabel("", 38, 27), 3, 51);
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
        int seed2 = TextHelper.tagSeed();
        // seed*4 can overflow int for large seeds. For a seed of 1,000,000,000 the product wraps
        // to -294,967,296, the remainder is nonzero and the inner decodeTag call runs.
        TextHelper.decodeTag(seed2 * 4 % seed2 == 0 ? "" : TextHelper.decodeTag("", 27, 5), 5, 54);
        AnnotationKind encoding2 = AnnotationKind.DEFAULT;
        Annotation annotation2 = new AnnotationEntry(2, encoding2);
        HashMap properties2 = new HashMap<>();
        properties2.put(annotation2.annotationType(), annotation2);
        if (properties2 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(properties2);
        }
        int seed3 = TextHelper.tagSeed();
        TextHelper.decodeTag(seed3 * 4 % seed3 == 0 ? "" : TextHelper.decodeSymbol(52, 76, ""), 6, 73);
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
    public final void a(Object o, Object output) {
        // The casts run before the throw, so an argument of the wrong type fails with
        // ClassCastException first.
        EmptyHolderB3 frame = (EmptyHolderB3) o;
        n.g.d.p.f writer = (n.g.d.p.f) output;
        // Always throws a NullPointerException.
        throw null;
    }
}
