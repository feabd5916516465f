/*
 * Implements n.g.d.p.e for pa values with an n.g.d.p.f context through the shared INSTANCE.
 * Loading the class builds two entries, numbered 1 and 2 with AnnotationKind.DEFAULT, each in its
 * own one-entry map keyed by annotation type. a() casts both arguments, so a wrong type fails with
 * ClassCastException; otherwise it throws NullPointerException and writes nothing.
 */
package n.g.a.b.h.m;

import app.codec.rules.AnnotationEntry;
import app.codec.rules.AnnotationKind;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

import unnamed.StringDecoder;

public final class a7 implements n.g.d.p.e {
    public static final a7 INSTANCE = new a7();

    // Builds the field descriptors; the decoded names and property maps are not kept.
    static {
        int seed1 = StringDecoder.xorSeed();
        StringDecoder.decodeXor((seed1 * 5) % seed1 == 0 ? "" : StringDecoder.decodeXor("", 14), 2);
        AnnotationKind kind1 = AnnotationKind.DEFAULT;
        Annotation anno1 = new AnnotationEntry(1, kind1);
        final HashMap annotationMap1 = new HashMap();
        annotationMap1.put(anno1.annotationType(), anno1);
        if (annotationMap1 == null) {
            Collections.emptyMap();
        } else {
            app.util.text.TextHelper.copyUnmodifiableDiscard(annotationMap1);
        }
        // The second entry repeats the first block's steps with number 2 and different decode
        // arguments.
        int seed2 = StringDecoder.xorSeed();
        StringDecoder.decodeXor((seed2 * 5) % seed2 == 0 ? "" : StringDecoder.decodeSub("", 67), 1);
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
        pa value = (pa) targetObject;
        n.g.d.p.f context = (n.g.d.p.f) encodedDataStream;
        throw null;
    }
}
