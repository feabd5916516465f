package app.codec.rules;

import app.util.text.TextHelper;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import unnamed.StringDecoder;

/**
 * Encoder for EventEntry values, reached through the shared INSTANCE and implementing n.g.d.p.e.
 * Calling a casts the value to EventEntry and the writer to n.g.d.p.f, then throws
 * NullPointerException, so no field is written. The static initializer runs five identical blocks,
 * one per annotation number 1 to 5, each calling StringDecoder, building an AnnotationEntry of
 * kind DEFAULT, putting it in a fresh single-entry map keyed by its annotation type, and passing
 * that map to TextHelper.
 */
public final class EventEncoder implements n.g.d.p.e {
    public static final EventEncoder INSTANCE = new EventEncoder();

    @Override
    public final void a(Object obj, Object obj2) {
        // Wrong argument types fail at these casts with ClassCastException, before the throw
        // below.
        EventEntry rule = (EventEntry) obj;
        n.g.d.p.f fieldWriter = (n.g.d.p.f) obj2;
        // Always throws a NullPointerException.
        throw null;
    }

    static {
        // Builds the field annotations; the results of these calls are discarded.
        int b = StringDecoder.nextGuardC();
        // If nextGuardC returns 0, b * 5 % b divides by zero and class initialization fails with
        // ArithmeticException.
        StringDecoder.decodeJ(b * 5 % b != 0 ? StringDecoder.decodeJ("", 40) : "", 2);
        AnnotationKind annotationKind = AnnotationKind.DEFAULT;
        // First annotation, number 1; the numbers rise by one per block up to 5.
        Annotation protoField = new AnnotationEntry(1, annotationKind);
        HashMap hashMap = new HashMap();
        hashMap.put(protoField.annotationType(), protoField);
        if (hashMap == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(hashMap);
        }
        int b2 = StringDecoder.nextGuardC();
        // Here the test is written with == 0, so the empty string is the true branch, the reverse
        // of the layout in the first block.
        StringDecoder.decodeJ(b2 * 5 % b2 == 0 ? "" : StringDecoder.decodeG("", 106, 15), 5);
        AnnotationKind annotationKind2 = AnnotationKind.DEFAULT;
        Annotation protoField2 = new AnnotationEntry(2, annotationKind2);
        HashMap hashMap2 = new HashMap();
        hashMap2.put(protoField2.annotationType(), protoField2);
        if (hashMap2 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(hashMap2);
        }
        int b3 = StringDecoder.nextGuardC();
        StringDecoder.decodeJ(b3 * 5 % b3 != 0 ? StringDecoder.decodeJ("", 117) : "", 3);
        AnnotationKind annotationKind3 = AnnotationKind.DEFAULT;
        Annotation protoField3 = new AnnotationEntry(3, annotationKind3);
        HashMap hashMap3 = new HashMap();
        hashMap3.put(protoField3.annotationType(), protoField3);
        if (hashMap3 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(hashMap3);
        }
        int b4 = StringDecoder.nextGuardC();
        StringDecoder.decodeJ(b4 * 4 % b4 == 0 ? "" : StringDecoder.decodeA(90, ""), 3);
        AnnotationKind annotationKind4 = AnnotationKind.DEFAULT;
        Annotation protoField4 = new AnnotationEntry(4, annotationKind4);
        HashMap hashMap4 = new HashMap();
        hashMap4.put(protoField4.annotationType(), protoField4);
        if (hashMap4 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(hashMap4);
        }
        int b5 = StringDecoder.nextGuardC();
        StringDecoder.decodeJ(b5 * 4 % b5 == 0 ? "" : StringDecoder.decodeB(38, ""), 5);
        AnnotationKind annotationKind5 = AnnotationKind.DEFAULT;
        // Last block, number 5; each block makes its own map, so no block shares state with
        // another.
        Annotation protoField5 = new AnnotationEntry(5, annotationKind5);
        HashMap hashMap5 = new HashMap();
        hashMap5.put(protoField5.annotationType(), protoField5);
        if (hashMap5 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(hashMap5);
        }
    }
}
