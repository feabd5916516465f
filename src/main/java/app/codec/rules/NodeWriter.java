/*
 * Provides one shared encoder from EqualityStub to FieldWriter through INSTANCE. The static block
 * runs six steps of the same shape, for field numbers 1 to 6. Each step takes a seed from seedA
 * and calls decodeA. It then wraps the field number in an AnnotationEntry of DEFAULT kind, stores
 * it in a new HashMap keyed by annotation type, and passes the map to TextHelper. None of the
 * decoded strings or maps is assigned to a field.
 */
package app.codec.rules;

import app.encoders.FieldWriter;
import app.encoders.ValueEncoder;
import app.util.text.TextHelper;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import unnamed.StringDecoder;

public final class NodeWriter implements ValueEncoder<EqualityStub, FieldWriter> {
    public static final NodeWriter INSTANCE = new NodeWriter();

    @Override
    public final void encode(EqualityStub value, FieldWriter writer) {
        throw null;
    }

    static {
        // Field descriptors: each decoded name and tag map is built and then dropped.
        int seed = StringDecoder.seedA();
        // The decodeA argument is an empty string or a nested decodeA result, chosen by whether
        // seed times 2 leaves a remainder modulo seed. A zero seed throws ArithmeticException and
        // fails class initialization.
        StringDecoder.decodeA(seed * 2 % seed != 0 ? StringDecoder.decodeA("", 8, 25) : "", 1, 105);
        // Field number 1 with DEFAULT kind; the later steps count up to 6 with no gaps or repeats.
        Annotation annotation = new AnnotationEntry(1, AnnotationKind.DEFAULT);
        HashMap map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        if (map == null) {
            Collections.emptyMap();
        } else {
            // TextHelper gets the single-entry map, and nothing it returns is kept.
            TextHelper.copyUnmodifiableDiscard(map);
        }
        seed = StringDecoder.seedA();
        StringDecoder.decodeA(seed * 5 % seed == 0 ? "" : StringDecoder.decodeB(68, ""), 4, 11);
        annotation = new AnnotationEntry(2, AnnotationKind.DEFAULT);
        map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        if (map == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(map);
        }
        seed = StringDecoder.seedA();
        StringDecoder.decodeA(seed * 5 % seed == 0 ? "" : StringDecoder.decodeC(68, 76, ""), 5, 81);
        annotation = new AnnotationEntry(3, AnnotationKind.DEFAULT);
        map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        if (map == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(map);
        }
        seed = StringDecoder.seedA();
        StringDecoder.decodeA(seed * 3 % seed != 0 ? StringDecoder.decodeC(101, 54, "") : "", 5, 3);
        annotation = new AnnotationEntry(4, AnnotationKind.DEFAULT);
        map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        if (map == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(map);
        }
        seed = StringDecoder.seedA();
        StringDecoder.decodeA(seed * 4 % seed != 0 ? StringDecoder.decodeA("", 94, 105) : "", 3, 83);
        annotation = new AnnotationEntry(5, AnnotationKind.DEFAULT);
        map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        if (map == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(map);
        }
        // The last step, for field number 6, follows the same sequence: seed, decode, entry, map,
        // TextHelper.
        seed = StringDecoder.seedA();
        StringDecoder.decodeA(seed * 2 % seed != 0 ? StringDecoder.decodeC(82, 57, "") : "", 4, 56);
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
