/*
 * Encoder for ValueKey2 values, shared as INSTANCE and implementing n.g.d.p.e. Its method a casts
 * the value and the n.g.d.p.f writer, then throws NullPointerException, so no field is written.
 * The static initializer runs seven identical blocks for annotation numbers 1 to 7; each gets a
 * value from nextGuardA, passes a string chosen by a modulo test to StringDecoder.decodeI, builds
 * an AnnotationEntry of kind DEFAULT, stores it alone in a new map keyed by its annotation type
 * and passes the map to TextHelper. Nothing built in these blocks is kept in a field.
 */
package app.codec.rules;

import app.util.text.TextHelper;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import unnamed.StringDecoder;

public final class QueryEncoder implements n.g.d.p.e {
    public static final QueryEncoder INSTANCE = new QueryEncoder();

    @Override
    public final void a(Object obj, Object obj2) {
        // A value that is not a ValueKey2 fails with ClassCastException at this cast, before the
        // throw.
        ValueKey2 valueKey2 = (ValueKey2) obj;
        n.g.d.p.f fieldWriter = (n.g.d.p.f) obj2;
        // Always throws a NullPointerException.
        throw null;
    }

    static {
        // Builds the field annotations; the results of these calls are discarded.
        int b = StringDecoder.nextGuardA();
        // b * 2 % b divides by b, so a 0 from nextGuardA throws ArithmeticException and class
        // initialization fails.
        StringDecoder.decodeI(b * 2 % b == 0 ? "" : StringDecoder.decodeA(22, ""), 5);
        AnnotationKind annotationKind = AnnotationKind.DEFAULT;
        // Annotation number 1; later blocks use 2 through 7 with the same DEFAULT kind.
        Annotation protoField = new AnnotationEntry(1, annotationKind);
        HashMap hashMap = new HashMap();
        hashMap.put(protoField.annotationType(), protoField);
        if (hashMap == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(hashMap);
        }
        int b2 = StringDecoder.nextGuardA();
        StringDecoder.decodeI(b2 * 2 % b2 == 0 ? "" : StringDecoder.decodeD(119, 40, ""), 2);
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
        StringDecoder.decodeI(b3 * 2 % b3 == 0 ? "" : StringDecoder.decodeB(79, ""), 4);
        AnnotationKind annotationKind3 = AnnotationKind.DEFAULT;
        Annotation protoField3 = new AnnotationEntry(3, annotationKind3);
        HashMap hashMap3 = new HashMap();
        hashMap3.put(protoField3.annotationType(), protoField3);
        if (hashMap3 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(hashMap3);
        }
        int b4 = StringDecoder.nextGuardA();
        // Multiplier 5 here instead of 2; the test still divides by b4, so the zero case is the
        // same.
        StringDecoder.decodeI(b4 * 5 % b4 == 0 ? "" : StringDecoder.decodeC("", 68, 93), 4);
        AnnotationKind annotationKind4 = AnnotationKind.DEFAULT;
        Annotation protoField4 = new AnnotationEntry(4, annotationKind4);
        HashMap hashMap4 = new HashMap();
        hashMap4.put(protoField4.annotationType(), protoField4);
        if (hashMap4 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(hashMap4);
        }
        int b5 = StringDecoder.nextGuardA();
        StringDecoder.decodeI(b5 * 5 % b5 == 0 ? "" : StringDecoder.decodeB(60, ""), 3);
        AnnotationKind annotationKind5 = AnnotationKind.DEFAULT;
        Annotation protoField5 = new AnnotationEntry(5, annotationKind5);
        HashMap hashMap5 = new HashMap();
        hashMap5.put(protoField5.annotationType(), protoField5);
        if (hashMap5 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(hashMap5);
        }
        int b6 = StringDecoder.nextGuardA();
        StringDecoder.decodeI(b6 * 2 % b6 == 0 ? "" : StringDecoder.decodeI("", 88), 3);
        AnnotationKind annotationKind6 = AnnotationKind.DEFAULT;
        Annotation protoField6 = new AnnotationEntry(6, annotationKind6);
        HashMap hashMap6 = new HashMap();
        hashMap6.put(protoField6.annotationType(), protoField6);
        if (hashMap6 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(hashMap6);
        }
        int b7 = StringDecoder.nextGuardA();
        // Only this block writes the test with != 0, placing the decodeI fallback in the true
        // branch.
        StringDecoder.decodeI(b7 * 5 % b7 != 0 ? StringDecoder.decodeI("", 122) : "", 5);
        AnnotationKind annotationKind7 = AnnotationKind.DEFAULT;
        // Number 7 closes the sequence; each of the seven maps is created fresh, so no block sees
        // another block's entry.
        Annotation protoField7 = new AnnotationEntry(7, annotationKind7);
        HashMap hashMap7 = new HashMap();
        hashMap7.put(protoField7.annotationType(), protoField7);
        if (hashMap7 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(hashMap7);
        }
    }
}
