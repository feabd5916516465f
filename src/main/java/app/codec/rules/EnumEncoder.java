/*
 * Shared ValueEncoder whose encode method takes its value as an UnusedStubC and its context as a
 * FieldWriter. When the class loads, INSTANCE is created first and the static block then walks
 * tags 1 to 3 in order. For each tag it reads StringDecoder.baseSeed and feeds a seed-dependent
 * string to StringDecoder.decodeIndexed. It then wraps the tag and AnnotationKind.DEFAULT in an
 * AnnotationEntry and passes a one-entry HashMap keyed by that entry's annotation type to
 * TextHelper.wrapMap.
 */
package app.codec.rules;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import app.codec.encoders.FieldWriter;
import app.codec.encoders.ValueEncoder;
import unnamed.StringDecoder;
import app.util.text.TextHelper;

public final class EnumEncoder implements ValueEncoder {

    /**
     * Created before the static block runs, because static initializers execute in source order.
     */
    public static final EnumEncoder INSTANCE = new EnumEncoder();

    // Builds the tag annotations for fields 1 to 3.
    static {
        // Computed as (seed * 5) % seed: seed 4 gives 20 % 4 = 0 and the plain branch, while
        // decodeWithKeys runs only if the product overflows, as seed 1000000000 does. A zero seed
        // makes % throw ArithmeticException, which surfaces as ExceptionInInitializerError on
        // first use of the class.
        int tag1Seed = StringDecoder.baseSeed();
        StringDecoder.decodeIndexed(5,
                tag1Seed * 5 % tag1Seed == 0 ? "" : StringDecoder.decodeWithKeys("", 99, 62));
        AnnotationKind tag1Encoding = AnnotationKind.DEFAULT;
        Annotation tag1Annotation = new AnnotationEntry(1, tag1Encoding);
        HashMap tag1Annotations = new HashMap<>();
        tag1Annotations.put(tag1Annotation.annotationType(), tag1Annotation);
        if (tag1Annotations == null) {
            Collections.emptyMap();
        } else {
            TextHelper.wrapMap(tag1Annotations);
        }
        int tag2Seed = StringDecoder.baseSeed();
        // Written the other way round from tag 1, but the keyed decode still runs only when the
        // remainder is nonzero.
        StringDecoder.decodeIndexed(5, tag2Seed * 5 % tag2Seed != 0 ? StringDecoder.decodeWithKey(9, "") : "");
        AnnotationKind tag2Encoding = AnnotationKind.DEFAULT;
        Annotation tag2Annotation = new AnnotationEntry(2, tag2Encoding);
        HashMap tag2Annotations = new HashMap<>();
        tag2Annotations.put(tag2Annotation.annotationType(), tag2Annotation);
        if (tag2Annotations == null) {
            Collections.emptyMap();
        } else {
            TextHelper.wrapMap(tag2Annotations);
        }
        int tag3Seed = StringDecoder.baseSeed();
        // With seed 1000000000 the product 4000000000 wraps to -294967296, whose remainder is
        // nonzero, so decodeSlice is called; a small seed such as 3 gives 12 % 3 = 0.
        StringDecoder.decodeIndexed(5,
                tag3Seed * 4 % tag3Seed != 0
                ? StringDecoder.decodeSlice("", 11, 6)
                : "");
        AnnotationKind tag3Encoding = AnnotationKind.DEFAULT;
        Annotation tag3Annotation = new AnnotationEntry(3, tag3Encoding);
        // Each tag builds its own map, so the three maps share no entries.
        HashMap tag3Annotations = new HashMap<>();
        tag3Annotations.put(tag3Annotation.annotationType(), tag3Annotation);
        if (tag3Annotations == null) {
            Collections.emptyMap();
        } else {
            TextHelper.wrapMap(tag3Annotations);
        }
    }

    @Override
    public final void encode(Object value, Object context) {
        // A non-null value of another type throws ClassCastException at this cast.
        UnusedStubC unusedStubC = (UnusedStubC) value;
        FieldWriter output = (FieldWriter) context;
        throw null;
    }
}
