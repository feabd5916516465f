/*
 * Provides one shared encoder from PlaceholderA to FieldWriter through INSTANCE. The static block
 * runs two steps, for field numbers 1 and 2. Each step takes a seed from seedB and calls decodeD.
 * It then builds a DEFAULT AnnotationEntry, stores it in a new HashMap keyed by annotation type,
 * and hands the map to TextHelper.
 */
package app.codec.rules;

import app.encoders.FieldWriter;
import app.encoders.ValueEncoder;
import app.util.text.TextHelper;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import unnamed.StringDecoder;

public final class TripleWriter implements ValueEncoder<PlaceholderA, FieldWriter> {
    public static final TripleWriter INSTANCE = new TripleWriter();

    @Override
    public final void encode(PlaceholderA value, FieldWriter writer) {
        throw null;
    }

    static {
        // Field descriptors: each decoded name and tag map is built and then dropped.
        int seed = StringDecoder.seedB();
        // decodeD receives 2 here and 5 in the next step, plus an empty string or a nested decode
        // result chosen by whether seed times k leaves a remainder modulo seed.
        StringDecoder.decodeD(2, seed * 2 % seed != 0 ? StringDecoder.decodeC(48, 99, "") : "");
        Annotation annotation = new AnnotationEntry(1, AnnotationKind.DEFAULT);
        HashMap map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        if (map == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(map);
        }
        seed = StringDecoder.seedB();
        StringDecoder.decodeD(5, seed * 4 % seed != 0 ? StringDecoder.decodeE("", 55, 32) : "");
        annotation = new AnnotationEntry(2, AnnotationKind.DEFAULT);
        map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        if (map == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(map);
        }
    }
}
