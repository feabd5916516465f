/*
 * Shared ValueEncoder whose encode method takes its value as a MetadataRecord and its context as a
 * FieldWriter. Class loading first builds INSTANCE, then the static block handles tags 1 to 4 in
 * sequence. Each step draws StringDecoder.nextSeed and passes a seed-dependent string as the third
 * argument to StringDecoder.decodeAt. It then wraps the tag and AnnotationKind.DEFAULT in an
 * AnnotationEntry and hands a one-entry HashMap keyed by that entry's annotation type to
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

public final class TrackingMetadataProto implements ValueEncoder {

    /**
     * Created ahead of the static block, since static initializers run top to bottom.
     */
    public static final TrackingMetadataProto INSTANCE = new TrackingMetadataProto();

    // Builds the tag annotations for fields 1 to 4.
    static {
        // A zero seed makes % throw ArithmeticException and class initialization fails. Otherwise
        // (seed * 3) % seed is 0 for small seeds such as 7 (21 % 7 = 0), and only an overflow like
        // seed 1000000000, giving remainder -294967296, selects decodeWithShift.
        int tag1Seed = StringDecoder.nextSeed();
        StringDecoder.decodeAt(9, 3, tag1Seed * 3 % tag1Seed == 0 ? "" : StringDecoder.decodeWithShift("", 56));
        AnnotationKind tag1Encoding = AnnotationKind.DEFAULT;
        Annotation tag1Annotation = new AnnotationEntry(1, tag1Encoding);
        HashMap tag1Annotations = new HashMap<>();
        tag1Annotations.put(tag1Annotation.annotationType(), tag1Annotation);
        if (tag1Annotations == null) {
            Collections.emptyMap();
        } else {
            TextHelper.wrapMap(tag1Annotations);
        }
        int tag2Seed = StringDecoder.nextSeed();
        // With multiplier 4, seed 1000000000 wraps to -294967296, which is not a multiple of the
        // seed, so decodeWithKey runs.
        StringDecoder.decodeAt(26, 2, tag2Seed * 4 % tag2Seed != 0 ? StringDecoder.decodeWithKey(62, "") : "");
        AnnotationKind tag2Encoding = AnnotationKind.DEFAULT;
        Annotation tag2Annotation = new AnnotationEntry(2, tag2Encoding);
        HashMap tag2Annotations = new HashMap<>();
        tag2Annotations.put(tag2Annotation.annotationType(), tag2Annotation);
        if (tag2Annotations == null) {
            Collections.emptyMap();
        } else {
            TextHelper.wrapMap(tag2Annotations);
        }
        int tag3Seed = StringDecoder.nextSeed();
        // Doubling seed 1500000000 wraps to -1294967296, a nonzero remainder that calls
        // decodeRange.
        StringDecoder.decodeAt(17, 3,
                tag3Seed * 2 % tag3Seed != 0 ? StringDecoder.decodeRange(8, 74, "") : "");
        AnnotationKind tag3Encoding = AnnotationKind.DEFAULT;
        Annotation tag3Annotation = new AnnotationEntry(3, tag3Encoding);
        HashMap tag3Annotations = new HashMap<>();
        tag3Annotations.put(tag3Annotation.annotationType(), tag3Annotation);
        if (tag3Annotations == null) {
            Collections.emptyMap();
        } else {
            TextHelper.wrapMap(tag3Annotations);
        }
        int tag4Seed = StringDecoder.nextSeed();
        // Inverted relative to tag 3, yet decodeWithShift is still chosen only when the doubled
        // seed overflows to a non-multiple.
        StringDecoder.decodeAt(69, 4, tag4Seed * 2 % tag4Seed == 0 ? "" : StringDecoder.decodeWithShift("", 63));
        AnnotationKind tag4Encoding = AnnotationKind.DEFAULT;
        Annotation tag4Annotation = new AnnotationEntry(4, tag4Encoding);
        HashMap tag4Annotations = new HashMap<>();
        // A separate map per tag, so tags 1 to 4 never share one.
        tag4Annotations.put(tag4Annotation.annotationType(), tag4Annotation);
        if (tag4Annotations == null) {
            Collections.emptyMap();
        } else {
            TextHelper.wrapMap(tag4Annotations);
        }
    }

    @Override
    public final void encode(Object value, Object context) {
        // A non-null value of another type throws ClassCastException; null passes both casts.
        MetadataRecord message = (MetadataRecord) value;
        FieldWriter output = (FieldWriter) context;
        throw null;
    }
}
