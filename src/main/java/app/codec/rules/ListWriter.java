/*
 * Provides one shared encoder from ListValue to FieldWriter through INSTANCE. The static block
 * runs five steps of the same shape, for field numbers 1 to 5. Each step takes a seed from seedC
 * and decodes with decodeE. It then wraps the field number in a DEFAULT AnnotationEntry, puts it
 * in a new HashMap keyed by annotation type, and hands that map to TextHelper. Nothing is kept in
 * a field.
 */
package app.codec.rules;

import app.encoders.FieldWriter;
import app.encoders.ValueEncoder;
import app.util.text.TextHelper;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import unnamed.StringDecoder;

public final class ListWriter implements ValueEncoder<ListValue, FieldWriter> {
    public static final ListWriter INSTANCE = new ListWriter();

    @Override
    public final void encode(ListValue value, FieldWriter writer) {
        throw null;
    }

    static {
        // Field descriptors: each decoded name and tag map is built and then dropped.
        int seed = StringDecoder.seedC();
        // decodeE gets an empty string or a nested decodeB result, chosen by whether seed times 4
        // leaves a remainder modulo seed. A zero seed throws ArithmeticException during class
        // initialization.
        StringDecoder.decodeE(seed * 4 % seed != 0 ? StringDecoder.decodeB(78, "") : "", 57, 5);
        // Field number 1; the following steps use 2 through 5 in order.
        Annotation annotation = new AnnotationEntry(1, AnnotationKind.DEFAULT);
        HashMap map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        if (map == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(map);
        }
        seed = StringDecoder.seedC();
        // The same choice written the other way round: a zero remainder selects the empty string,
        // and otherwise decodeH supplies the argument.
        StringDecoder.decodeE(seed * 5 % seed == 0 ? "" : StringDecoder.decodeH(62, 116, ""), 74, 5);
        annotation = new AnnotationEntry(2, AnnotationKind.DEFAULT);
        map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        if (map == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(map);
        }
        seed = StringDecoder.seedC();
        StringDecoder.decodeE(seed * 5 % seed == 0 ? "" : StringDecoder.decodeB(35, ""), 58, 2);
        annotation = new AnnotationEntry(3, AnnotationKind.DEFAULT);
        map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        if (map == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(map);
        }
        seed = StringDecoder.seedC();
        StringDecoder.decodeE(seed * 5 % seed != 0 ? StringDecoder.decodeI("", 8) : "", 124, 3);
        annotation = new AnnotationEntry(4, AnnotationKind.DEFAULT);
        map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        if (map == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(map);
        }
        seed = StringDecoder.seedC();
        StringDecoder.decodeE(seed * 2 % seed == 0 ? "" : StringDecoder.decodeJ("", 65, 6), 86, 2);
        annotation = new AnnotationEntry(5, AnnotationKind.DEFAULT);
        map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        if (map == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(map);
        }
    }
}
