/*
 * Provides one shared encoder from BlobValue to FieldWriter through INSTANCE, which is created
 * before the static block because its initializer comes first. The static block runs six steps of
 * the same shape, for field numbers 1 to 6. Each step fetches a seed from StringDecoder and
 * decodes a string with it. It then wraps the field number in an AnnotationEntry of DEFAULT kind,
 * puts that in a new HashMap keyed by annotation type, and passes the map to TextHelper. None of
 * these results is assigned to a field.
 */
package app.codec.rules;

import app.encoders.FieldWriter;
import app.encoders.ValueEncoder;
import app.util.text.TextHelper;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import unnamed.StringDecoder;

public final class BlobWriter implements ValueEncoder<BlobValue, FieldWriter> {
    /**
     * The class has no instance fields, so one instance is enough.
     */
    public static final BlobWriter INSTANCE = new BlobWriter();

    @Override
    public final void encode(BlobValue value, FieldWriter writer) {
        throw null;
    }

    static {
        // Field descriptors: each decoded name and tag map is built and then dropped.
        int seed = StringDecoder.seedA();
        // The decodeA argument is either an empty string or a nested decode result, chosen by
        // whether seed times 5 leaves a remainder modulo seed. A seed of zero makes that remainder
        // throw ArithmeticException and fails class initialization.
        StringDecoder.decodeA(seed * 5 % seed != 0 ? StringDecoder.decodeF("", 80) : "", 5, 6);
        // Field number 1 with DEFAULT kind; the later steps use 2 through 6 in ascending order.
        Annotation annotation = new AnnotationEntry(1, AnnotationKind.DEFAULT);
        HashMap map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        if (map == null) {
            Collections.emptyMap();
        } else {
            // The one-entry map goes to TextHelper, and no return value is kept.
            TextHelper.copyUnmodifiableDiscard(map);
        }
        // Each step fetches a new seed before its own decode, so seed calls and decodes alternate
        // in this fixed order.
        seed = StringDecoder.seedA();
        StringDecoder.decodeA(seed * 4 % seed != 0 ? StringDecoder.decodeG(122, 88, "") : "", 4, 29);
        annotation = new AnnotationEntry(2, AnnotationKind.DEFAULT);
        map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        if (map == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(map);
        }
        seed = StringDecoder.seedA();
        StringDecoder.decodeA(seed * 3 % seed != 0 ? StringDecoder.decodeH(69, 118, "") : "", 1, 107);
        annotation = new AnnotationEntry(3, AnnotationKind.DEFAULT);
        map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        if (map == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(map);
        }
        seed = StringDecoder.seedA();
        StringDecoder.decodeA(seed * 2 % seed != 0 ? StringDecoder.decodeJ("", 87, 82) : "", 5, 89);
        annotation = new AnnotationEntry(4, AnnotationKind.DEFAULT);
        map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        if (map == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(map);
        }
        seed = StringDecoder.seedA();
        StringDecoder.decodeA(seed * 2 % seed != 0 ? StringDecoder.decodeC(83, 84, "") : "", 3, 72);
        annotation = new AnnotationEntry(5, AnnotationKind.DEFAULT);
        map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        if (map == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(map);
        }
        seed = StringDecoder.seedA();
        StringDecoder.decodeA(seed * 4 % seed != 0 ? StringDecoder.decodeE("", 126, 85) : "", 4, 74);
        annotation = new AnnotationEntry(6, AnnotationKind.DEFAULT);
        map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        if (map == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(map);
        }
    }
}
