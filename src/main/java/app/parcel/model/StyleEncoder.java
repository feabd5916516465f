/*
 * Provides an encoder, exposed as the shared INSTANCE, that takes an EmptyHolderA3 value and an
 * n.g.d.p.f writer through the n.g.d.p.e interface. Class loading runs three steps. Each takes a
 * seed from TextHelper.nameSeed, passes a decoded name through decodeName and builds a one-entry
 * annotation map tagged 1, 2 or 3. The results are dropped, so encoding reads no state from the
 * static block.
 */
package app.parcel.model;

import app.codec.rules.AnnotationEntry;
import app.codec.rules.AnnotationKind;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

import app.util.text.TextHelper;

public final class StyleEncoder implements n.g.d.p.e {

    public static final StyleEncoder INSTANCE = new StyleEncoder();

    static {
        // Each field name is decoded and its properties are built, but none of it is stored.
        int seed1 = TextHelper.nameSeed();
        // seed*3 stays exact for seeds within 715,827,882 in absolute value, so the remainder is 0
        // and the empty string is used. A zero seed throws ArithmeticException.
        TextHelper.decodeName(15, 5, seed1 * 3 % seed1 == 0 ? "" : TextHelper.decodeText(43, ""));
        AnnotationKind encoding1 = AnnotationKind.DEFAULT;
        Annotation annotation1 = new AnnotationEntry(1, encoding1);
        HashMap properties1 = new HashMap<>();
        properties1.put(annotation1.annotationType(), annotation1);
        if (properties1 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(properties1);
        }
        int seed2 = TextHelper.nameSeed();
        // The test is written != 0 here, but the inner decodeToken call still runs only on a
        // nonzero remainder.
        TextHelper.decodeName(117, 2, seed2 * 5 % seed2 != 0 ? TextHelper.decodeToken("", 100) : "");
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
        TextHelper.decodeName(50, 1, seed3 * 5 % seed3 != 0 ? TextHelper.decodeTag("", 105, 100) : "");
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
        EmptyHolderA3 g = (EmptyHolderA3) o;
        n.g.d.p.f f = (n.g.d.p.f) output;
        // Always throws a NullPointerException.
        throw null;
    }
}
