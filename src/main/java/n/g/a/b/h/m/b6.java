/*
 * Implements n.g.d.p.e for s9 values with an n.g.d.p.f context via the shared INSTANCE. The static
 * block runs once at class load and creates two entries, numbered 1 and 2 with
 * AnnotationKind.DEFAULT, each kept in a one-entry map keyed by annotation type. a() casts both
 * arguments, failing with ClassCastException on a wrong type, and then throws
 * NullPointerException.
 */
package n.g.a.b.h.m;

import app.codec.rules.AnnotationEntry;
import app.codec.rules.AnnotationKind;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

import unnamed.StringDecoder;

public final class b6 implements n.g.d.p.e {
    public static final b6 INSTANCE = new b6();

    // Builds the field descriptors; the decoded names and property maps are not kept.
    static {
        int seed1 = StringDecoder.rotateSeed();
        StringDecoder.decodeRotate(44, 2, (seed1 * 3) % seed1 == 0 ? "" : StringDecoder.decodeRotate(72, 24, ""));
        AnnotationKind kind1 = AnnotationKind.DEFAULT;
        Annotation anno1 = new AnnotationEntry(1, kind1);
        final HashMap annotationMap1 = new HashMap();
        annotationMap1.put(anno1.annotationType(), anno1);
        if (annotationMap1 == null) {
            Collections.emptyMap();
        } else {
            app.util.text.TextHelper.copyUnmodifiableDiscard(annotationMap1);
        }
        // Same steps as the first block, with entry number 2 and other decodeRotate arguments.
        int seed2 = StringDecoder.rotateSeed();
        StringDecoder.decodeRotate(70, 2, (seed2 * 5) % seed2 == 0 ? "" : StringDecoder.decodeOffset(96, 4, ""));
        AnnotationKind kind2 = AnnotationKind.DEFAULT;
        Annotation anno2 = new AnnotationEntry(2, kind2);
        final HashMap annotationMap2 = new HashMap();
        annotationMap2.put(anno2.annotationType(), anno2);
        if (annotationMap2 == null) {
            Collections.emptyMap();
        } else {
            app.util.text.TextHelper.copyUnmodifiableDiscard(annotationMap2);
        }
    }

    @Override
    public final void a(final Object targetObject, final Object encodedDataStream) {
        s9 value = (s9) targetObject;
        n.g.d.p.f context = (n.g.d.p.f) encodedDataStream;
        throw null;
    }
}
