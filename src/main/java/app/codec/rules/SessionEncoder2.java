/*
 * Encoder for SessionEntry values, shared as INSTANCE and implementing n.g.d.p.e; its method a
 * casts both arguments and then throws NullPointerException. Class loading builds one DEFAULT
 * AnnotationEntry numbered 1 and passes a single-entry map of it to TextHelper.
 */
package app.codec.rules;

import app.util.text.TextHelper;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import unnamed.StringDecoder;

public final class SessionEncoder2 implements n.g.d.p.e {
    public static final SessionEncoder2 INSTANCE = new SessionEncoder2();

    @Override
    public final void a(Object obj, Object obj2) {
        // A value that is not a SessionEntry throws ClassCastException here first.
        SessionEntry rule = (SessionEntry) obj;
        n.g.d.p.f fieldWriter = (n.g.d.p.f) obj2;
        // Always throws a NullPointerException.
        throw null;
    }

    static {
        // Builds the field annotation; the results of these calls are discarded.
        int b = StringDecoder.nextGuardA();
        // A 0 from nextGuardA makes this modulo throw ArithmeticException at class load.
        StringDecoder.decodeI(b * 5 % b == 0 ? "" : StringDecoder.decodeB(53, ";,regwty38*-?/|"), 4);
        AnnotationKind annotationKind = AnnotationKind.DEFAULT;
        Annotation protoField = new AnnotationEntry(1, annotationKind);
        HashMap hashMap = new HashMap();
        hashMap.put(protoField.annotationType(), protoField);
        if (hashMap == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(hashMap);
        }
    }
}
