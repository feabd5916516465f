/*
 * Provides one shared encoder from ReservedTypeD to FieldWriter through INSTANCE. The static block
 * runs a single step: it fetches a seed from seedB, calls decodeD, wraps field number 1 in a
 * DEFAULT AnnotationEntry keyed by annotation type in a new HashMap, and passes that map to
 * TextHelper.
 */
package app.codec.rules;

import app.encoders.FieldWriter;
import app.encoders.ValueEncoder;
import app.util.text.TextHelper;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import unnamed.StringDecoder;

public final class RecordWriter implements ValueEncoder<ReservedTypeD, FieldWriter> {
    public static final RecordWriter INSTANCE = new RecordWriter();

    @Override
    public final void encode(ReservedTypeD value, FieldWriter writer) {
        throw null;
    }

    static {
        // Field descriptor: the decoded name and tag map are built and then dropped.
        int seed = StringDecoder.seedB();
        // A zero seed makes the remainder throw ArithmeticException and fails class
        // initialization.
        StringDecoder.decodeD(5, seed * 2 % seed == 0 ? "" : StringDecoder.decodeB(78, ""));
        Annotation annotation = new AnnotationEntry(1, AnnotationKind.DEFAULT);
        HashMap map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        if (map == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(map);
        }
    }
}
