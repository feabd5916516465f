/*
 * Encoder for TimingEntry values, shared as INSTANCE and implementing n.g.d.p.e. Its method a
 * casts the value to TimingEntry and the writer to n.g.d.p.f, then throws NullPointerException, so
 * nothing is encoded. During class initialization four blocks, numbered 1 to 4, each call
 * StringDecoder.decodeG, build an AnnotationEntry of kind DEFAULT, store it alone in a new map
 * keyed by its annotation type and pass that map to TextHelper.
 */
package app.codec.rules;

import app.util.text.TextHelper;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import unnamed.StringDecoder;

public final class TimingEncoder implements n.g.d.p.e {
    public static final TimingEncoder INSTANCE = new TimingEncoder();

    @Override
    public final void a(Object obj, Object obj2) {
        // A value of another type fails here with ClassCastException, before the throw.
        TimingEntry client = (TimingEntry) obj;
        n.g.d.p.f fieldWriter = (n.g.d.p.f) obj2;
        // Always throws a NullPointerException.
        throw null;
    }

    static {
        // Builds the field annotations; the results of these calls are discarded.
        int b = StringDecoder.nextGuardB();
        // nextGuardB feeds the modulo test; a 0 result divides by zero and fails class loading
        // with ArithmeticException.
        StringDecoder.decodeG(b * 4 % b != 0 ? StringDecoder.decodeH(8, 115, "") : "", 89, 3);
        AnnotationKind annotationKind = AnnotationKind.DEFAULT;
        Annotation protoField = new AnnotationEntry(1, annotationKind);
        HashMap hashMap = new HashMap();
        hashMap.put(protoField.annotationType(), protoField);
        if (hashMap == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(hashMap);
        }
        int b2 = StringDecoder.nextGuardB();
        // decodeG's second argument changes per block (89, 125, 3, 120) while the third stays 3.
        StringDecoder.decodeG(b2 * 2 % b2 == 0 ? "" : StringDecoder.decodeE("", 114, 38), 125, 3);
        AnnotationKind annotationKind2 = AnnotationKind.DEFAULT;
        Annotation protoField2 = new AnnotationEntry(2, annotationKind2);
        HashMap hashMap2 = new HashMap();
        hashMap2.put(protoField2.annotationType(), protoField2);
        if (hashMap2 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(hashMap2);
        }
        int b3 = StringDecoder.nextGuardB();
        StringDecoder.decodeG(b3 * 4 % b3 == 0 ? "" : StringDecoder.decodeC("", 30, 82), 3, 3);
        AnnotationKind annotationKind3 = AnnotationKind.DEFAULT;
        Annotation protoField3 = new AnnotationEntry(3, annotationKind3);
        HashMap hashMap3 = new HashMap();
        hashMap3.put(protoField3.annotationType(), protoField3);
        if (hashMap3 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(hashMap3);
        }
        int b4 = StringDecoder.nextGuardB();
        // Fourth and last annotation, number 4; the earlier three blocks use 1 to 3 the same way.
        StringDecoder.decodeG(b4 * 5 % b4 == 0 ? "" : StringDecoder.decodeB(84, ""), 120, 3);
        AnnotationKind annotationKind4 = AnnotationKind.DEFAULT;
        Annotation protoField4 = new AnnotationEntry(4, annotationKind4);
        HashMap hashMap4 = new HashMap();
        hashMap4.put(protoField4.annotationType(), protoField4);
        if (hashMap4 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(hashMap4);
        }
    }
}
