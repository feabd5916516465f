/*
 * Singleton handler for ChecksumHolder values; its a method casts both arguments and throws. Its
 * static initializer handles tags 1 to 3: each calls unscramble and drops the result, then builds
 * and drops a one-entry annotation map for that tag.
 */
package app.codec.rules;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import app.util.text.TextHelper;
import unnamed.StringDecoder;

public final class NodeHandler implements n.g.d.p.e {
    public static final NodeHandler INSTANCE =
            new NodeHandler();

    @Override
    public final void a(Object value, Object context) {
        // Casting a value that is not a ChecksumHolder throws ClassCastException before throw null
        // raises NullPointerException.
        ChecksumHolder message = (ChecksumHolder) value;
        n.g.d.p.f encoderContext = (n.g.d.p.f) context;
        throw null;
    }

    // Builds a property map for each field tag; the maps are not kept.
    static {
        // Seeds come from nextSeed. With no overflow seed1 * 2 is a multiple of seed1 (5 * 2 % 5 =
        // 0), so unscramble receives the empty string and 4. A zero seed fails the % with
        // ArithmeticException.
        int seed1 = StringDecoder.nextSeed();
        StringDecoder.unscramble(seed1 * 2 % seed1 == 0 ? "" : StringDecoder.decodeSegment(40, 66, ""), 4);
        AnnotationKind kind1 = AnnotationKind.DEFAULT;
        Annotation tag1 = new AnnotationEntry(1, kind1);
        HashMap properties1 = new HashMap<>();
        properties1.put(tag1.annotationType(), tag1);
        if (properties1 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyOf(properties1);
        }
        // Tag 2 differs only in multiplying by 3 and calling decipher in the nonzero branch.
        int seed2 = StringDecoder.nextSeed();
        StringDecoder.unscramble(seed2 * 3 % seed2 != 0 ? StringDecoder.decipher("", 57)
                : "", 4);
        AnnotationKind kind2 = AnnotationKind.DEFAULT;
        Annotation tag2 = new AnnotationEntry(2, kind2);
        HashMap properties2 = new HashMap<>();
        properties2.put(tag2.annotationType(), tag2);
        if (properties2 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyOf(properties2);
        }
        int seed3 = StringDecoder.nextSeed();
        StringDecoder.unscramble(seed3 * 4 % seed3 != 0 ? StringDecoder.decodeWithOffset(54, "") : "", 3);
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
