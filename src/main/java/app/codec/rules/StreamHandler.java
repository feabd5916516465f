/*
 * Singleton handler for PlaceholderE values; a casts its arguments and throws
 * NullPointerException. The static initializer handles tags 1 to 3: each decodes and drops a
 * string through decodeShifted, then builds an AnnotationEntry map for the tag and drops its copy.
 */
package app.codec.rules;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import app.util.text.TextHelper;
import unnamed.StringDecoder;

public final class StreamHandler implements n.g.d.p.e {
    public static final StreamHandler INSTANCE =
            new StreamHandler();

    @Override
    public final void a(Object value, Object context) {
        // A value of another type throws ClassCastException before the throw below.
        PlaceholderE message = (PlaceholderE) value;
        n.g.d.p.f encoderContext = (n.g.d.p.f) context;
        throw null;
    }

    // Builds a property map for each field tag; the maps are not kept.
    static {
        int seed1 = StringDecoder.currentSeed();
        // Without overflow seed1 * 3 % seed1 is 0 (2 * 3 % 2 = 0), so the empty string is shifted
        // with 2 and 4. A zero seed throws ArithmeticException.
        StringDecoder.decodeShifted(seed1 * 3 % seed1 != 0 ? StringDecoder.decodeRotated("", 78, 38) : "", 2, 4);
        AnnotationKind kind1 = AnnotationKind.DEFAULT;
        Annotation tag1 = new AnnotationEntry(1, kind1);
        HashMap properties1 = new HashMap<>();
        properties1.put(tag1.annotationType(), tag1);
        if (properties1 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyOf(properties1);
        }
        int seed2 = StringDecoder.currentSeed();
        // Tag 2 calls decodeBlock in the nonzero branch and passes 4 and 66.
        StringDecoder.decodeShifted(seed2 * 3 % seed2 != 0 ? StringDecoder.decodeBlock(16, 37, "")
                : "", 4, 66);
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
        // Tag 3 writes the test as == 0, the same choice as != 0 with its branches swapped, and
        // calls decodeWithOffset.
        StringDecoder.decodeShifted(seed3 * 2 % seed3 == 0 ? "" : StringDecoder.decodeWithOffset(39, ""), 1, 53);
        AnnotationKind kind3 = AnnotationKind.DEFAULT;
        Annotation tag3 = new AnnotationEntry(3, kind3);
        HashMap properties3 = new HashMap<>();
        properties3.put(tag3.annotationType(), tag3);
        if (properties3 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyOf(properties3);
        }
    }
}
