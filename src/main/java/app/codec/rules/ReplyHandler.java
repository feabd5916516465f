/*
 * Singleton handler for RecordBuffer values; a casts its arguments and throws
 * NullPointerException. The static initializer runs once at class initialization and handles tags
 * 1 to 4 in order. For each it takes a seed from startSeed, passes a decoded string to
 * decodeRotated and drops the result, then builds a one-entry map of the AnnotationEntry for that
 * tag and drops its copy.
 */
package app.codec.rules;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import app.util.text.TextHelper;
import unnamed.StringDecoder;

public final class ReplyHandler implements n.g.d.p.e {
    public static final ReplyHandler INSTANCE =
            new ReplyHandler();

    @Override
    public final void a(Object value, Object context) {
        // A value of another type throws ClassCastException before the throw below.
        RecordBuffer message = (RecordBuffer) value;
        n.g.d.p.f encoderContext = (n.g.d.p.f) context;
        throw null;
    }

    // Builds a property map for each field tag; the maps are not kept.
    static {
        int seed1 = StringDecoder.startSeed();
        // seed1 * 5 % seed1 is 0 when the product does not overflow (2 * 5 % 2 = 0), so the empty
        // string is rotated. A zero seed throws ArithmeticException.
        StringDecoder.decodeRotated(seed1 * 5 % seed1 != 0 ? StringDecoder.decodeShifted("", 120, 9) : "", 2, 38);
        AnnotationKind kind1 = AnnotationKind.DEFAULT;
        Annotation tag1 = new AnnotationEntry(1, kind1);
        HashMap properties1 = new HashMap<>();
        properties1.put(tag1.annotationType(), tag1);
        if (properties1 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyOf(properties1);
        }
        int seed2 = StringDecoder.startSeed();
        // Tag 2 multiplies by 2 and calls unscramble in the nonzero branch.
        StringDecoder.decodeRotated(seed2 * 2 % seed2 != 0 ? StringDecoder.unscramble("", 42) : "", 3, 65);
        AnnotationKind kind2 = AnnotationKind.DEFAULT;
        Annotation tag2 = new AnnotationEntry(2, kind2);
        HashMap properties2 = new HashMap<>();
        properties2.put(tag2.annotationType(), tag2);
        if (properties2 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyOf(properties2);
        }
        int seed3 = StringDecoder.startSeed();
        // Tag 3 writes the test as == 0, which picks the empty string in the same cases as the !=
        // 0 form.
        StringDecoder.decodeRotated(seed3 * 2 % seed3 == 0 ? ""
                : StringDecoder.decipher("",
                16), 5, 99);
        AnnotationKind kind3 = AnnotationKind.DEFAULT;
        Annotation tag3 = new AnnotationEntry(3, kind3);
        HashMap properties3 = new HashMap<>();
        properties3.put(tag3.annotationType(), tag3);
        if (properties3 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyOf(properties3);
        }
        int seed4 = StringDecoder.startSeed();
        // Tag 4 calls decodeWithOffset in the nonzero branch and passes 4 and 83 to decodeRotated.
        StringDecoder.decodeRotated(seed4 * 2 % seed4 != 0
                ? StringDecoder.decodeWithOffset(126,
                "")
                : "", 4, 83);
        AnnotationKind kind4 = AnnotationKind.DEFAULT;
        Annotation tag4 = new AnnotationEntry(4, kind4);
        HashMap properties4 = new HashMap<>();
        properties4.put(tag4.annotationType(), tag4);
        if (properties4 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyOf(properties4);
        }
    }
}
