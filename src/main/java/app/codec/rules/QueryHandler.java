/*
 * Singleton handler for CodecBuffer values; a casts its arguments and throws NullPointerException.
 * The static initializer builds and drops one annotation map for each of tags 1 and 2.
 */
package app.codec.rules;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import app.util.text.TextHelper;
import unnamed.StringDecoder;

public final class QueryHandler implements n.g.d.p.e {
    public static final QueryHandler INSTANCE =
            new QueryHandler();

    @Override
    public final void a(Object value, Object context) {
        CodecBuffer message = (CodecBuffer) value;
        n.g.d.p.f encoderContext = (n.g.d.p.f) context;
        throw null;
    }

    // Builds a property map for each field tag; the maps are not kept.
    static {
        // With no overflow seed1 * 3 % seed1 is 0 (4 * 3 = 12 and 12 % 4 = 0), so decodeSegment
        // gets the empty string. A zero seed throws ArithmeticException.
        int seed1 = StringDecoder.baseSeed();
        StringDecoder.decodeSegment(64, 5, seed1 * 3 % seed1 == 0 ? "" : StringDecoder.decodeRange(63, 34, ""));
        AnnotationKind kind1 = AnnotationKind.DEFAULT;
        Annotation tag1 = new AnnotationEntry(1, kind1);
        HashMap properties1 = new HashMap<>();
        properties1.put(tag1.annotationType(), tag1);
        if (properties1 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyOf(properties1);
        }
        // Tag 2 multiplies by 2 and calls decodeWithOffset in the nonzero branch.
        int seed2 = StringDecoder.baseSeed();
        StringDecoder.decodeSegment(75, 5, seed2 * 2 % seed2 == 0 ? "" : StringDecoder.decodeWithOffset(57, ""));
        AnnotationKind kind2 = AnnotationKind.DEFAULT;
        Annotation tag2 = new AnnotationEntry(2, kind2);
        HashMap properties2 = new HashMap<>();
        properties2.put(tag2.annotationType(), tag2);
        if (properties2 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyOf(properties2);
        }
    }
}
