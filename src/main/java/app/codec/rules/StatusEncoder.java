/*
 * Encoder for StatusEntry values, shared as INSTANCE and implementing n.g.d.p.e. Its method a
 * casts the value and writer, then throws NullPointerException without writing. Static
 * initialization runs three blocks, numbered 1 to 3, each calling StringDecoder.decodeI, creating
 * a DEFAULT AnnotationEntry, putting it alone in a new map keyed by its annotation type and
 * passing that map to TextHelper.
 */
package app.codec.rules;

import app.util.text.TextHelper;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import unnamed.StringDecoder;

public final class StatusEncoder implements n.g.d.p.e {
    public static final StatusEncoder INSTANCE = new StatusEncoder();

    @Override
    public final void a(Object obj, Object obj2) {
        // Passing anything but a StatusEntry fails with ClassCastException at this cast.
        StatusEntry workPreScanEvent = (StatusEntry) obj;
        n.g.d.p.f fieldWriter = (n.g.d.p.f) obj2;
        // Always throws a NullPointerException.
        throw null;
    }

    static {
        // Builds the field annotations; the results of these calls are discarded.
        int b = StringDecoder.nextGuardA();
        // b * 4 % b divides by b; a 0 from nextGuardA throws ArithmeticException during class
        // initialization.
        StringDecoder.decodeI(b * 4 % b != 0 ? StringDecoder.decodeG("", 81, 63) : "", 5);
        AnnotationKind annotationKind = AnnotationKind.DEFAULT;
        Annotation protoField = new AnnotationEntry(1, annotationKind);
        HashMap hashMap = new HashMap();
        hashMap.put(protoField.annotationType(), protoField);
        if (hashMap == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(hashMap);
        }
        int b2 = StringDecoder.nextGuardA();
        // This block writes the test with == 0, so the empty string is the true branch, the
        // reverse of the first block.
        StringDecoder.decodeI(b2 * 2 % b2 == 0 ? "" : StringDecoder.decodeE("", 96, 72), 2);
        AnnotationKind annotationKind2 = AnnotationKind.DEFAULT;
        Annotation protoField2 = new AnnotationEntry(2, annotationKind2);
        HashMap hashMap2 = new HashMap();
        hashMap2.put(protoField2.annotationType(), protoField2);
        if (hashMap2 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(hashMap2);
        }
        int b3 = StringDecoder.nextGuardA();
        StringDecoder.decodeI(b3 * 5 % b3 == 0 ? "" : StringDecoder.decodeF(111, 86, ""), 4);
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
