/*
 * Shared ValueEncoder whose encode method takes its value as a ReservedTypeB2 and its context as a
 * FieldWriter. Loading the class first creates INSTANCE, then the static block handles tags 1 and
 * 2 in turn. For each tag it takes a seed from StringDecoder and passes a seed-dependent argument
 * to StringDecoder.decodeWindow. It then pairs the tag with AnnotationKind.DEFAULT in an
 * AnnotationEntry and hands a one-entry HashMap of that annotation to TextHelper.wrapMap.
 */
package app.codec.rules;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import app.codec.encoders.FieldWriter;
import app.codec.encoders.ValueEncoder;
import unnamed.StringDecoder;
import app.util.text.TextHelper;

public final class BoolEncoder implements ValueEncoder {

    /**
     * Static initializers run in textual order, so this instance exists before the static block
     * below starts.
     */
    public static final BoolEncoder INSTANCE = new BoolEncoder();

    // Builds the tag annotations for fields 1 and 2.
    static {
        // The test reads as (seed * 5) % seed, so seed 7 gives 35 % 7 = 0 and takes the plain
        // branch; only a wrapped int product, such as seed 1000000000 becoming 705032704, leaves a
        // nonzero remainder and calls decodeSlice. A zero seed throws ArithmeticException and
        // fails class initialization.
        int tag1Seed = StringDecoder.initialSeed();
        StringDecoder.decodeWindow(tag1Seed * 5 % tag1Seed != 0 ? StringDecoder.decodeSlice("", 80, 52) : "", 2,
                58);
        AnnotationKind tag1Encoding = AnnotationKind.DEFAULT;
        Annotation tag1Annotation = new AnnotationEntry(1, tag1Encoding);
        HashMap tag1Annotations = new HashMap<>();
        tag1Annotations.put(tag1Annotation.annotationType(), tag1Annotation);
        if (tag1Annotations == null) {
            Collections.emptyMap();
        } else {
            TextHelper.wrapMap(tag1Annotations);
        }
        int tag2Seed = StringDecoder.initialSeed();
        // The test is written with == 0 rather than != 0, yet, as for tag 1, the keyed decode runs
        // only on a nonzero remainder.
        StringDecoder.decodeWindow(tag2Seed * 4 % tag2Seed == 0 ? "" : StringDecoder.decodeWithKey(108, ""), 4,
                99);
        AnnotationKind tag2Encoding = AnnotationKind.DEFAULT;
        Annotation tag2Annotation = new AnnotationEntry(2, tag2Encoding);
        HashMap tag2Annotations = new HashMap<>();
        tag2Annotations.put(tag2Annotation.annotationType(), tag2Annotation);
        if (tag2Annotations == null) {
            Collections.emptyMap();
        } else {
            TextHelper.wrapMap(tag2Annotations);
        }
    }

    @Override
    public final void encode(Object value, Object context) {
        // Any other non-null type throws ClassCastException here; null passes both casts.
        ReservedTypeB2 reservedTypeB = (ReservedTypeB2) value;
        FieldWriter output = (FieldWriter) context;
        throw null;
    }
}
