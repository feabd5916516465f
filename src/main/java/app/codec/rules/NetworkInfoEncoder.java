/*
 * Provides one shared encoder for UnusedHolderV4 whose class initializer runs three repeated
 * blocks, passing the numbers 1, 2 and 3. Each block takes a seed from StringDecoder.nextSeedB and
 * calls decodeTail, ignoring the result. It builds a default AnnotationEntry and stores it in a
 * new HashMap under its annotation type. The map goes to TextHelper, and nothing built here is
 * kept in a field.
 */
package app.codec.rules;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import app.util.text.TextHelper;
import encoding.FieldWriter;
import encoding.ValueEncoder;
import unnamed.StringDecoder;

// Encoder for UnusedHolderV4; the static block builds one annotation per field tag and discards the results.
public final class NetworkInfoEncoder implements ValueEncoder<UnusedHolderV4> {

    /**
     * Because this initializer precedes the static block in source order, INSTANCE already exists
     * when the block runs. If the block throws, class loading still fails.
     */
    public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();

    @Override
    public final void encode(UnusedHolderV4 o, FieldWriter fieldWriter) {
        throw null;
    }

    static {
        // If nextSeedB returns zero, the % below throws ArithmeticException and initialization
        // stops.
        int seed1 = StringDecoder.nextSeedB();
        // seed1 * 5 may wrap around, leaving a non-zero remainder, so either argument to
        // decodeTail is possible; the returned value is dropped.
        StringDecoder.decodeTail(seed1 * 5 % seed1 != 0 ? StringDecoder.decodeOffset(8, 69, "") : "", 6);
        AnnotationKind encoding1 = AnnotationKind.DEFAULT;
        Annotation annotation1 = new AnnotationEntry(1, encoding1);
        HashMap map1 = new HashMap();
        // The map receives a single put, so it always holds one entry keyed by annotationType().
        map1.put(annotation1.annotationType(), annotation1);
        if (map1 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(map1);
        }

        int seed2 = StringDecoder.nextSeedB();
        StringDecoder.decodeTail(seed2 * 5 % seed2 != 0 ? StringDecoder.decodeAt(82, "") : "", 6);
        AnnotationKind encoding2 = AnnotationKind.DEFAULT;
        Annotation annotation2 = new AnnotationEntry(2, encoding2);
        HashMap map2 = new HashMap();
        map2.put(annotation2.annotationType(), annotation2);
        if (map2 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(map2);
        }

        int seed3 = StringDecoder.nextSeedB();
        StringDecoder.decodeTail(seed3 * 3 % seed3 == 0 ? "" : StringDecoder.decodeShift("", 76), 5);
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
