/*
 * Provides a single shared encoder for Marker whose class initializer performs three repeated
 * blocks, passing the numbers 1 to 3. Each block takes a seed from StringDecoder.nextSeedA, calls
 * decodeAt with a seed-dependent string and discards the result. It then puts a default
 * AnnotationEntry into a one-entry HashMap keyed by its annotation type, passes that map to
 * TextHelper, and keeps none of it.
 */
package app.codec.rules;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import app.util.text.TextHelper;
import encoding.FieldWriter;
import encoding.ValueEncoder;
import unnamed.StringDecoder;

// Encoder for Marker; the static block builds one annotation per field tag and discards the results.
public final class RecordEncoder implements ValueEncoder<Marker> {

    /**
     * Static initializers run top to bottom, so INSTANCE is built before the block below executes.
     */
    public static final RecordEncoder INSTANCE = new RecordEncoder();

    @Override
    public final void encode(Marker o, FieldWriter fieldWriter) {
        throw null;
    }

    static {
        // A zero seed makes the modulo throw ArithmeticException, failing class initialization
        // with ExceptionInInitializerError.
        int seed1 = StringDecoder.nextSeedA();
        // seed1 * 4 can overflow, so the remainder is not always zero and decodeRange may run;
        // decodeAt's result is discarded.
        StringDecoder.decodeAt(2, seed1 * 4 % seed1 != 0 ? StringDecoder.decodeRange("", 11, 112) : "");
        AnnotationKind encoding1 = AnnotationKind.DEFAULT;
        Annotation annotation1 = new AnnotationEntry(1, encoding1);
        HashMap map1 = new HashMap();
        // One put means exactly one entry, keyed by the annotation's own type.
        map1.put(annotation1.annotationType(), annotation1);
        if (map1 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(map1);
        }

        int seed2 = StringDecoder.nextSeedA();
        StringDecoder.decodeAt(5, seed2 * 4 % seed2 == 0 ? "" : StringDecoder.decodeTail("", 73));
        AnnotationKind encoding2 = AnnotationKind.DEFAULT;
        Annotation annotation2 = new AnnotationEntry(2, encoding2);
        HashMap map2 = new HashMap();
        map2.put(annotation2.annotationType(), annotation2);
        if (map2 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(map2);
        }

        int seed3 = StringDecoder.nextSeedA();
        StringDecoder.decodeAt(2, seed3 * 4 % seed3 != 0 ? StringDecoder.decodeSpan("", 42, 113) : "");
        AnnotationKind encoding3 = AnnotationKind.DEFAULT;
        Annotation annotation3 = new AnnotationEntry(3, encoding3);
        HashMap map3 = new HashMap();
        map3.put(annotation3.annotationType(), annotation3);
        if (map3 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(map3);
        }

    }
}
