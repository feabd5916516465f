/*
 * Provides one shared encoder from HeaderHolder to FieldWriter through INSTANCE. The static block
 * runs four steps, for field numbers 1 to 4. Each step takes a seed from seedD and decodes with
 * decodeF. It then wraps the field number in a DEFAULT AnnotationEntry, puts it in a new HashMap
 * keyed by annotation type, and hands the map to TextHelper. No result is assigned to a field.
 */
package app.codec.rules;

import app.encoders.FieldWriter;
import app.encoders.ValueEncoder;
import app.util.text.TextHelper;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import unnamed.StringDecoder;

public final class QuadWriter implements ValueEncoder<HeaderHolder, FieldWriter> {
    public static final QuadWriter INSTANCE = new QuadWriter();

    @Override
    public final void encode(HeaderHolder value, FieldWriter writer) {
        throw null;
    }

    static {
        // Field descriptors: each decoded name and tag map is built and then dropped.
        int seed = StringDecoder.seedD();
        // decodeF gets an empty string when seed times 2 leaves no remainder modulo seed, and
        // otherwise a decodeG result. A zero seed throws ArithmeticException during class
        // initialization.
        StringDecoder.decodeF(seed * 2 % seed == 0 ? "" : StringDecoder.decodeG(56, 51, ""), 1);
        // Field number 1; the next steps use 2, 3 and 4 in that order.
        Annotation annotation = new AnnotationEntry(1, AnnotationKind.DEFAULT);
        HashMap map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        if (map == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(map);
        }
        // Each step fetches its own seed before decoding, keeping seed calls and decodes in a
        // fixed alternation.
        seed = StringDecoder.seedD();
        StringDecoder.decodeF(seed * 5 % seed == 0 ? "" : StringDecoder.decodeH(119, 85, ""), 4);
        annotation = new AnnotationEntry(2, AnnotationKind.DEFAULT);
        map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        if (map == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(map);
        }
        seed = StringDecoder.seedD();
        StringDecoder.decodeF(seed * 3 % seed != 0 ? StringDecoder.decodeB(38, "") : "", 5);
        annotation = new AnnotationEntry(3, AnnotationKind.DEFAULT);
        map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        if (map == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(map);
        }
        seed = StringDecoder.seedD();
        StringDecoder.decodeF(seed * 3 % seed == 0 ? "" : StringDecoder.decodeG(114, 111, ""), 5);
        annotation = new AnnotationEntry(4, AnnotationKind.DEFAULT);
        map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        if (map == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(map);
        }
    }
}
