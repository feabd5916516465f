/*
 * Shared ValueEncoder whose encode method takes its value as a ReservedTypeB and its context as a
 * FieldWriter. When the class is initialized, INSTANCE is created and the static block then runs
 * eight identical steps for tags 1 to 8 in order. Each step reads StringDecoder.baseSeed and calls
 * StringDecoder.decodeIndexed with a seed-dependent string. It then creates an AnnotationEntry for
 * the tag with AnnotationKind.DEFAULT and passes a one-entry HashMap keyed by its annotation type
 * to TextHelper.wrapMap. A failure in any step stops the remaining tags and leaves the class
 * unusable.
 */
package app.codec.rules;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import app.codec.encoders.FieldWriter;
import app.codec.encoders.ValueEncoder;
import unnamed.StringDecoder;
import app.util.text.TextHelper;

public final class SetEncoder implements ValueEncoder {

    /**
     * Built before the static block, because static initializers run in textual order.
     */
    public static final SetEncoder INSTANCE = new SetEncoder();

    // Builds the tag annotations for fields 1 to 8.
    static {
        // A zero seed makes the % below throw ArithmeticException, which becomes
        // ExceptionInInitializerError; later uses of the class then fail with
        // NoClassDefFoundError.
        int tag1Seed = StringDecoder.baseSeed();
        // Read as (seed * 3) % seed: seed 9 gives 27 % 9 = 0 and the plain branch. Seed 1000000000
        // wraps to -1294967296, leaving -294967296, so decodeWithKey runs.
        StringDecoder.decodeIndexed(1, tag1Seed * 3 % tag1Seed != 0 ? StringDecoder.decodeWithKey(89, "") : "");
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
        // Same multiplier as tag 1, so the same seeds that overflow there select decodeAt here.
        StringDecoder.decodeIndexed(3, tag2Seed * 3 % tag2Seed != 0 ? StringDecoder.decodeAt(65, 67, "") : "");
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
        // Inverted test: seed 5 gives 20 % 5 = 0 and the plain branch, while seed 1000000000 wraps
        // to -294967296 and calls decodeWithKey.
        StringDecoder.decodeIndexed(6,
                tag3Seed * 4 % tag3Seed == 0 ? "" : StringDecoder.decodeWithKey(110, ""));
        AnnotationKind tag3Encoding = AnnotationKind.DEFAULT;
        Annotation tag3Annotation = new AnnotationEntry(3, tag3Encoding);
        HashMap tag3Annotations = new HashMap<>();
        tag3Annotations.put(tag3Annotation.annotationType(), tag3Annotation);
        if (tag3Annotations == null) {
            Collections.emptyMap();
        } else {
            TextHelper.wrapMap(tag3Annotations);
        }
        int tag4Seed = StringDecoder.baseSeed();
        // Doubling overflows for seeds such as 1500000000, giving -1294967296, a nonzero remainder
        // that picks decodeWithOffset.
        StringDecoder.decodeIndexed(1, tag4Seed * 2 % tag4Seed != 0 ? StringDecoder.decodeWithOffset("", 31) : "");
        AnnotationKind tag4Encoding = AnnotationKind.DEFAULT;
        Annotation tag4Annotation = new AnnotationEntry(4, tag4Encoding);
        HashMap tag4Annotations = new HashMap<>();
        tag4Annotations.put(tag4Annotation.annotationType(), tag4Annotation);
        if (tag4Annotations == null) {
            Collections.emptyMap();
        } else {
            TextHelper.wrapMap(tag4Annotations);
        }
        int tag5Seed = StringDecoder.baseSeed();
        // Seed 1000000000 times 5 wraps to 705032704, which is not a multiple of the seed, so
        // decodeSpan is called.
        StringDecoder.decodeIndexed(5, tag5Seed * 5 % tag5Seed != 0 ? StringDecoder.decodeSpan(1, 56, "") : "");
        AnnotationKind tag5Encoding = AnnotationKind.DEFAULT;
        Annotation tag5Annotation = new AnnotationEntry(5, tag5Encoding);
        HashMap tag5Annotations = new HashMap<>();
        tag5Annotations.put(tag5Annotation.annotationType(), tag5Annotation);
        if (tag5Annotations == null) {
            Collections.emptyMap();
        } else {
            TextHelper.wrapMap(tag5Annotations);
        }
        int tag6Seed = StringDecoder.baseSeed();
        // Written with == 0, but decodeWithKeys still runs only when the doubled seed overflows to
        // a non-multiple.
        StringDecoder.decodeIndexed(2, tag6Seed * 2 % tag6Seed == 0 ? "" : StringDecoder.decodeWithKeys("", 17, 1));
        AnnotationKind tag6Encoding = AnnotationKind.DEFAULT;
        Annotation tag6Annotation = new AnnotationEntry(6, tag6Encoding);
        HashMap tag6Annotations = new HashMap<>();
        tag6Annotations.put(tag6Annotation.annotationType(), tag6Annotation);
        if (tag6Annotations == null) {
            Collections.emptyMap();
        } else {
            TextHelper.wrapMap(tag6Annotations);
        }
        int tag7Seed = StringDecoder.baseSeed();
        // Same doubling test as tag 6, so both tags take the same branch for the same seed.
        StringDecoder.decodeIndexed(4, tag7Seed * 2 % tag7Seed == 0 ? "" : StringDecoder.decodeSpan(15, 73, ""));
        AnnotationKind tag7Encoding = AnnotationKind.DEFAULT;
        Annotation tag7Annotation = new AnnotationEntry(7, tag7Encoding);
        HashMap tag7Annotations = new HashMap<>();
        tag7Annotations.put(tag7Annotation.annotationType(), tag7Annotation);
        if (tag7Annotations == null) {
            Collections.emptyMap();
        } else {
            TextHelper.wrapMap(tag7Annotations);
        }
        int tag8Seed = StringDecoder.baseSeed();
        // Inverted test with multiplier 3, so it selects the same branch as tag 1 would for the
        // same seed.
        StringDecoder.decodeIndexed(2,
                tag8Seed * 3 % tag8Seed == 0 ? ""
                : StringDecoder.decodeWithOffset("", 53));
        AnnotationKind tag8Encoding = AnnotationKind.DEFAULT;
        // Last of the eight tags; each map is created separately, so no two tags share one.
        Annotation tag8Annotation = new AnnotationEntry(8, tag8Encoding);
        HashMap tag8Annotations = new HashMap<>();
        tag8Annotations.put(tag8Annotation.annotationType(), tag8Annotation);
        if (tag8Annotations == null) {
            Collections.emptyMap();
        } else {
            TextHelper.wrapMap(tag8Annotations);
        }
    }

    @Override
    public final void encode(Object value, Object context) {
        // A non-null value of another type throws ClassCastException at this cast.
        ReservedTypeB reservedTypeB = (ReservedTypeB) value;
        FieldWriter output = (FieldWriter) context;
        throw null;
    }
}
