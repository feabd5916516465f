/*
 * Provides one shared encoder for EqualityKeyTwo whose class initializer repeats the same step six
 * times, passing the numbers 1 to 6. Each step takes a seed from StringDecoder.nextSeedB and
 * passes a seed-dependent argument to decodeTail, whose result is dropped. It then builds an
 * AnnotationEntry with AnnotationKind.DEFAULT and puts it in a fresh HashMap under its own
 * annotationType(). The map goes to TextHelper.copyUnmodifiableDiscard. Only INSTANCE survives
 * initialization; all six maps become unreachable when the block ends.
 */
package app.codec.rules;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import app.util.text.TextHelper;
import encoding.FieldWriter;
import encoding.ValueEncoder;
import unnamed.StringDecoder;

// Encoder for EqualityKeyTwo; the static block builds one annotation per field tag and discards the results.
public final class LogEventEncoder2 implements ValueEncoder<EqualityKeyTwo> {

    /**
     * INSTANCE is assigned before the static block runs, because static initializers execute in
     * textual order. An exception in the block therefore leaves the class unusable even though the
     * constructor itself succeeded.
     */
    public static final LogEventEncoder2 INSTANCE = new LogEventEncoder2();

    @Override
    public final void encode(EqualityKeyTwo o, FieldWriter fieldWriter) {
        throw null;
    }

    static {
        // A zero seed makes seed1 * 2 % seed1 throw ArithmeticException, ending class
        // initialization with ExceptionInInitializerError.
        int seed1 = StringDecoder.nextSeedB();
        // seed1 * 2 can overflow and wrap, so the remainder is not always zero and the nested
        // decode branch can run.
        StringDecoder.decodeTail(seed1 * 2 % seed1 == 0 ? "" : StringDecoder.decodeTail("", 33), 3);
        AnnotationKind encoding1 = AnnotationKind.DEFAULT;
        Annotation annotation1 = new AnnotationEntry(1, encoding1);
        HashMap map1 = new HashMap();
        // Only one annotation is put, so each map holds exactly one entry, keyed by that
        // annotation's type.
        map1.put(annotation1.annotationType(), annotation1);
        if (map1 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(map1);
        }

        int seed2 = StringDecoder.nextSeedB();
        StringDecoder.decodeTail(seed2 * 3 % seed2 == 0 ? "" : StringDecoder.decodeOffset(37, 110, ""), 4);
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
        StringDecoder.decodeTail(seed3 * 5 % seed3 != 0 ? StringDecoder.decodeTail("", 56) : "", 4);
        AnnotationKind encoding3 = AnnotationKind.DEFAULT;
        Annotation annotation3 = new AnnotationEntry(3, encoding3);
        HashMap map3 = new HashMap();
        map3.put(annotation3.annotationType(), annotation3);
        if (map3 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(map3);
        }

        int seed4 = StringDecoder.nextSeedB();
        StringDecoder.decodeTail(seed4 * 2 % seed4 == 0 ? "" : StringDecoder.decodeSpan("", 88, 33), 6);
        AnnotationKind encoding4 = AnnotationKind.DEFAULT;
        Annotation annotation4 = new AnnotationEntry(4, encoding4);
        HashMap map4 = new HashMap();
        map4.put(annotation4.annotationType(), annotation4);
        if (map4 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(map4);
        }

        int seed5 = StringDecoder.nextSeedB();
        StringDecoder.decodeTail(seed5 * 2 % seed5 == 0 ? "" : StringDecoder.decodeFrom(25, ""), 3);
        AnnotationKind encoding5 = AnnotationKind.DEFAULT;
        Annotation annotation5 = new AnnotationEntry(5, encoding5);
        HashMap map5 = new HashMap();
        map5.put(annotation5.annotationType(), annotation5);
        if (map5 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(map5);
        }

        int seed6 = StringDecoder.nextSeedB();
        // The sixth step inverts the test used by most others, choosing the nested call when the
        // remainder is non-zero; either way the outer result is discarded.
        StringDecoder.decodeTail(seed6 * 4 % seed6 != 0 ? StringDecoder.decodeFrom(25, "") : "", 4);
        AnnotationKind encoding6 = AnnotationKind.DEFAULT;
        Annotation annotation6 = new AnnotationEntry(6, encoding6);
        HashMap map6 = new HashMap();
        map6.put(annotation6.annotationType(), annotation6);
        if (map6 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(map6);
        }

    }
}
