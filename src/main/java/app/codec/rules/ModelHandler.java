/*
 * Singleton handler for TokenHolder values whose a method casts its arguments and then throws, so
 * it writes nothing. The static initializer runs once, when the class is first initialized. For
 * each of ten field tags it decodes a string it discards, then builds a one-entry annotation map
 * that it copies and discards.
 */
package app.codec.rules;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import app.util.text.TextHelper;
import unnamed.StringDecoder;

public final class ModelHandler implements n.g.d.p.e {
    /**
     * Shared instance; the class has no instance fields.
     */
    public static final ModelHandler INSTANCE =
            new ModelHandler();

    @Override
    public final void a(Object value, Object context) {
        // A value that is not a TokenHolder, or a context that is not n.g.d.p.f, throws
        // ClassCastException before the throw below.
        TokenHolder message = (TokenHolder) value;
        n.g.d.p.f encoderContext = (n.g.d.p.f) context;
        // throw null raises NullPointerException, so a never returns normally.
        throw null;
    }

    // Builds a property map for each field tag; the maps are not kept.
    static {
        // Each tag block starts from a fresh seed. seed1 * 4 % seed1 is 0 when the product does
        // not overflow: 6 * 4 = 24 and 24 % 6 = 0, which picks the empty string as the third
        // argument. A zero seed makes % throw ArithmeticException, which Java reports as
        // ExceptionInInitializerError.
        int seed1 = StringDecoder.baseSeed();
        StringDecoder.decodeSegment(84, 4,
                seed1 * 4 % seed1 != 0 ? StringDecoder.decodeRange(87, 40, "") : "");
        AnnotationKind kind1 = AnnotationKind.DEFAULT;
        // AnnotationEntry takes the field tag number, here 1, and the DEFAULT kind.
        Annotation tag1 = new AnnotationEntry(1, kind1);
        HashMap properties1 = new HashMap<>();
        // The map is keyed by the annotation's annotationType, so it holds exactly one entry per
        // block.
        properties1.put(tag1.annotationType(), tag1);
        // properties1 was created by new just above, so the else branch is the one taken.
        if (properties1 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyOf(properties1);
        }
        // Tag 2 repeats the tag 1 steps with its own seed and decoder arguments; here too a
        // non-overflowing seed2 * 4 is a multiple of seed2, so the empty string is passed.
        int seed2 = StringDecoder.baseSeed();
        StringDecoder.decodeSegment(60, 4,
                seed2 * 4 % seed2 != 0
                ? StringDecoder.decodeRange(77, 39,
                "") : "");
        AnnotationKind kind2 = AnnotationKind.DEFAULT;
        Annotation tag2 = new AnnotationEntry(2, kind2);
        HashMap properties2 = new HashMap<>();
        properties2.put(tag2.annotationType(), tag2);
        if (properties2 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyOf(properties2);
        }
        // Tag 3 calls decodeMasked in the nonzero branch. Its == 0 test puts the empty string
        // first and makes the same choice as the != 0 form above.
        int seed3 = StringDecoder.baseSeed();
        StringDecoder.decodeSegment(68, 5,
                seed3 * 4 % seed3 == 0 ? ""
                : StringDecoder.decodeMasked("",
                119, 84));
        AnnotationKind kind3 = AnnotationKind.DEFAULT;
        Annotation tag3 = new AnnotationEntry(3, kind3);
        HashMap properties3 = new HashMap<>();
        properties3.put(tag3.annotationType(), tag3);
        if (properties3 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyOf(properties3);
        }
        // Tag 4 multiplies by 5: seed 3 gives 15 % 3 = 0, so the empty string goes to
        // decodeSegment.
        int seed4 = StringDecoder.baseSeed();
        StringDecoder.decodeSegment(118, 1,
                seed4 * 5 % seed4 != 0 ? StringDecoder.decodeMasked("", 22, 76)
                : "");
        AnnotationKind kind4 = AnnotationKind.DEFAULT;
        Annotation tag4 = new AnnotationEntry(4, kind4);
        HashMap properties4 = new HashMap<>();
        properties4.put(tag4.annotationType(), tag4);
        if (properties4 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyOf(properties4);
        }
        // Tag 5 multiplies by 2 and calls decipher in the nonzero branch.
        int seed5 = StringDecoder.baseSeed();
        StringDecoder.decodeSegment(96, 2,
                seed5 * 2 % seed5 != 0 ? StringDecoder.decipher("", 46)
                : "");
        AnnotationKind kind5 = AnnotationKind.DEFAULT;
        Annotation tag5 = new AnnotationEntry(5, kind5);
        HashMap properties5 = new HashMap<>();
        properties5.put(tag5.annotationType(), tag5);
        if (properties5 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyOf(properties5);
        }
        // Tag 6 calls decodeRotated in the nonzero branch.
        int seed6 = StringDecoder.baseSeed();
        StringDecoder.decodeSegment(84, 2,
                seed6 * 3 % seed6 == 0 ? ""
                : StringDecoder.decodeRotated("", 56, 39));
        AnnotationKind kind6 = AnnotationKind.DEFAULT;
        Annotation tag6 = new AnnotationEntry(6, kind6);
        HashMap properties6 = new HashMap<>();
        properties6.put(tag6.annotationType(), tag6);
        if (properties6 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyOf(properties6);
        }
        // Tags 7 to 10 follow the same pattern, each passing its own number to AnnotationEntry.
        int seed7 = StringDecoder.baseSeed();
        StringDecoder.decodeSegment(47, 3,
                seed7 * 4 % seed7 == 0 ? "" : StringDecoder.decipher("", 94));
        AnnotationKind kind7 = AnnotationKind.DEFAULT;
        Annotation tag7 = new AnnotationEntry(7, kind7);
        HashMap properties7 = new HashMap<>();
        properties7.put(tag7.annotationType(), tag7);
        if (properties7 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyOf(properties7);
        }
        int seed8 = StringDecoder.baseSeed();
        // Tag 8 nests a second decodeSegment call in the nonzero branch.
        StringDecoder.decodeSegment(74, 3, seed8 * 4 % seed8 == 0 ? "" : StringDecoder.decodeSegment(103, 89, ""));
        AnnotationKind kind8 = AnnotationKind.DEFAULT;
        Annotation tag8 = new AnnotationEntry(8, kind8);
        HashMap properties8 = new HashMap<>();
        properties8.put(tag8.annotationType(), tag8);
        if (properties8 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyOf(properties8);
        }
        int seed9 = StringDecoder.baseSeed();
        StringDecoder.decodeSegment(60, 2,
                seed9 * 4 % seed9 != 0 ? StringDecoder.decodeWithKey(11, "")
                : "");
        AnnotationKind kind9 = AnnotationKind.DEFAULT;
        Annotation tag9 = new AnnotationEntry(9, kind9);
        HashMap properties9 = new HashMap<>();
        properties9.put(tag9.annotationType(), tag9);
        if (properties9 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyOf(properties9);
        }
        int seed10 = StringDecoder.baseSeed();
        StringDecoder.decodeSegment(114, 2,
                seed10 * 5 % seed10 != 0 ? StringDecoder.decodeWithKey(41, "") : "");
        AnnotationKind kind10 = AnnotationKind.DEFAULT;
        Annotation tag10 = new AnnotationEntry(10, kind10);
        HashMap properties10 = new HashMap<>();
        properties10.put(tag10.annotationType(), tag10);
        if (properties10 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyOf(properties10);
        }
    }
}
