/*
 * Singleton handler for PlaceholderC values: a casts its arguments and then throws
 * NullPointerException, so it never returns normally. The static initializer runs once and handles
 * tags 1 to 7 in order. For each it takes a seed from currentSeed, feeds a decoded string to
 * decodeShifted and drops the result, then wraps an AnnotationEntry for the tag in a one-entry
 * HashMap and passes it to TextHelper.copyOf.
 */
package app.codec.rules;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import app.util.text.TextHelper;
import unnamed.StringDecoder;

public final class ResultTypeHandler implements n.g.d.p.e {
    /**
     * Shared instance; the class has no instance fields.
     */
    public static final ResultTypeHandler INSTANCE =
            new ResultTypeHandler();

    @Override
    public final void a(Object value, Object context) {
        // A value of another type, or a context that is not n.g.d.p.f, throws ClassCastException
        // first.
        PlaceholderC message = (PlaceholderC) value;
        n.g.d.p.f encoderContext = (n.g.d.p.f) context;
        throw null;
    }

    // Builds a property map for each field tag; the maps are not kept.
    static {
        // With no overflow seed1 * 3 % seed1 is 0 (7 * 3 = 21 and 21 % 7 = 0), so decodeShifted
        // gets the empty string with 2 and 51. A zero seed throws ArithmeticException, which
        // surfaces as ExceptionInInitializerError.
        int seed1 = StringDecoder.currentSeed();
        StringDecoder.decodeShifted(seed1 * 3 % seed1 != 0 ? StringDecoder.decodeWithKey(106, "")
                : "", 2, 51);
        AnnotationKind kind1 = AnnotationKind.DEFAULT;
        Annotation tag1 = new AnnotationEntry(1, kind1);
        // The map is keyed by annotationType, so it holds the single entry for this tag.
        HashMap properties1 = new HashMap<>();
        properties1.put(tag1.annotationType(), tag1);
        // properties1 was just created by new, so the else branch runs.
        if (properties1 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyOf(properties1);
        }
        // Tag 2 multiplies by 5 and calls decodeWithOffset in the nonzero branch.
        int seed2 = StringDecoder.currentSeed();
        StringDecoder.decodeShifted(seed2 * 5 % seed2 != 0 ? StringDecoder.decodeWithOffset(62, "") : "",
                2, 16);
        AnnotationKind kind2 = AnnotationKind.DEFAULT;
        Annotation tag2 = new AnnotationEntry(2, kind2);
        HashMap properties2 = new HashMap<>();
        properties2.put(tag2.annotationType(), tag2);
        if (properties2 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyOf(properties2);
        }
        int seed3 = StringDecoder.currentSeed();
        // Tag 3 multiplies by 4 and calls unscramble in the nonzero branch.
        StringDecoder.decodeShifted(seed3 * 4 % seed3 != 0 ? StringDecoder.unscramble("", 71) : "", 4, 112);
        AnnotationKind kind3 = AnnotationKind.DEFAULT;
        Annotation tag3 = new AnnotationEntry(3, kind3);
        HashMap properties3 = new HashMap<>();
        properties3.put(tag3.annotationType(), tag3);
        if (properties3 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyOf(properties3);
        }
        int seed4 = StringDecoder.currentSeed();
        // Tag 4 multiplies by 3 and calls decodeRange in the nonzero branch.
        StringDecoder.decodeShifted(seed4 * 3 % seed4 != 0 ? StringDecoder.decodeRange(126, 126, "") : "", 4, 76);
        AnnotationKind kind4 = AnnotationKind.DEFAULT;
        Annotation tag4 = new AnnotationEntry(4, kind4);
        HashMap properties4 = new HashMap<>();
        properties4.put(tag4.annotationType(), tag4);
        if (properties4 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyOf(properties4);
        }
        int seed5 = StringDecoder.currentSeed();
        StringDecoder.decodeShifted(seed5 * 5 % seed5 != 0 ? StringDecoder.decodeWithKey(2, "") : "", 3, 53);
        AnnotationKind kind5 = AnnotationKind.DEFAULT;
        Annotation tag5 = new AnnotationEntry(5, kind5);
        HashMap properties5 = new HashMap<>();
        properties5.put(tag5.annotationType(), tag5);
        if (properties5 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyOf(properties5);
        }
        int seed6 = StringDecoder.currentSeed();
        // Tag 6 calls decodeBlock in the nonzero branch.
        StringDecoder.decodeShifted(seed6 * 2 % seed6 != 0 ? StringDecoder.decodeBlock(100, 118, "")
                : "", 2, 80);
        AnnotationKind kind6 = AnnotationKind.DEFAULT;
        Annotation tag6 = new AnnotationEntry(6, kind6);
        HashMap properties6 = new HashMap<>();
        properties6.put(tag6.annotationType(), tag6);
        if (properties6 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyOf(properties6);
        }
        int seed7 = StringDecoder.currentSeed();
        // Tag 7 writes the test as == 0, with the empty string first; it selects the same branch
        // as the != 0 form.
        StringDecoder.decodeShifted(seed7 * 3 % seed7 == 0 ? "" : StringDecoder.decodeRotated("", 74, 61), 5, 98);
        AnnotationKind kind7 = AnnotationKind.DEFAULT;
        Annotation tag7 = new AnnotationEntry(7, kind7);
        HashMap properties7 = new HashMap<>();
        properties7.put(tag7.annotationType(), tag7);
        if (properties7 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyOf(properties7);
        }
    }
}
