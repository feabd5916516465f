/*
 * Encoder for MetricEntry values, shared as INSTANCE and implementing n.g.d.p.e. Its method a
 * casts both arguments, then throws NullPointerException before writing anything. On class load,
 * three blocks numbered 1 to 3 each call StringDecoder.decodeD, create an AnnotationEntry of kind
 * DEFAULT, place it alone in a new map keyed by its annotation type and hand the map to
 * TextHelper.
 */
package app.codec.rules;

import app.util.text.TextHelper;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import unnamed.StringDecoder;

public final class MetricEncoder implements n.g.d.p.e {
    public static final MetricEncoder INSTANCE = new MetricEncoder();

    @Override
    public final void a(Object obj, Object obj2) {
        // A value that is not a MetricEntry throws ClassCastException here, ahead of the
        // NullPointerException.
        MetricEntry workTriggerStage = (MetricEntry) obj;
        n.g.d.p.f fieldWriter = (n.g.d.p.f) obj2;
        // Always throws a NullPointerException.
        throw null;
    }

    static {
        // Builds the field annotations; the results of these calls are discarded.
        int b = StringDecoder.nextGuardD();
        // Uses nextGuardD; a result of 0 makes the modulo throw ArithmeticException during class
        // loading.
        StringDecoder.decodeD(8, 5, b * 5 % b == 0 ? "" : StringDecoder.decodeH(82, 110, ""));
        AnnotationKind annotationKind = AnnotationKind.DEFAULT;
        Annotation protoField = new AnnotationEntry(1, annotationKind);
        HashMap hashMap = new HashMap();
        hashMap.put(protoField.annotationType(), protoField);
        if (hashMap == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(hashMap);
        }
        int b2 = StringDecoder.nextGuardD();
        StringDecoder.decodeD(109, 1, b2 * 2 % b2 == 0 ? "" : StringDecoder.decodeE("", 12, 110));
        AnnotationKind annotationKind2 = AnnotationKind.DEFAULT;
        Annotation protoField2 = new AnnotationEntry(2, annotationKind2);
        HashMap hashMap2 = new HashMap();
        hashMap2.put(protoField2.annotationType(), protoField2);
        if (hashMap2 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(hashMap2);
        }
        int b3 = StringDecoder.nextGuardD();
        // Third and last annotation; unlike the other encoders, the chosen string is passed as
        // decodeD's third argument.
        StringDecoder.decodeD(97, 3, b3 * 5 % b3 == 0 ? "" : StringDecoder.decodeE("", 1, 54));
        AnnotationKind annotationKind3 = AnnotationKind.DEFAULT;
        Annotation protoField3 = new AnnotationEntry(3, annotationKind3);
        HashMap hashMap3 = new HashMap();
        hashMap3.put(protoField3.annotationType(), protoField3);
        if (hashMap3 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(hashMap3);
        }
    }
}
