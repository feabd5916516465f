/*
 * Implements n.g.d.p.e for d2 values with an n.g.d.p.f context through the shared INSTANCE. Class
 * loading runs the static block once, building three entries numbered 1, 2 and 3, each with
 * AnnotationKind.DEFAULT and held in its own map keyed by annotation type. a() casts both
 * arguments and then throws NullPointerException, so no input produces output.
 */
package n.g.a.b.h.m;

import app.codec.rules.AnnotationEntry;
import app.codec.rules.AnnotationKind;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

import unnamed.StringDecoder;

public final class b3 implements n.g.d.p.e {
    public static final b3 INSTANCE = new b3();

    // Builds the field descriptors; the decoded names and property maps are not kept.
    static {
        int seed1 = StringDecoder.addSeed();
        StringDecoder.decodeAdd(5, (seed1 * 5) % seed1 == 0 ? "" : StringDecoder.decodeReverse(20, ""));
        AnnotationKind kind1 = AnnotationKind.DEFAULT;
        Annotation anno1 = new AnnotationEntry(1, kind1);
        final HashMap annotationMap1 = new HashMap();
        // There is one put per map, so each map ends with exactly one entry whatever
        // annotationType() returns.
        annotationMap1.put(anno1.annotationType(), anno1);
        if (annotationMap1 == null) {
            Collections.emptyMap();
        } else {
            app.util.text.TextHelper.copyUnmodifiableDiscard(annotationMap1);
        }
        // Blocks two and three repeat these steps, changing only the decodeAdd arguments and the
        // entry number.
        int seed2 = StringDecoder.addSeed();
        StringDecoder.decodeAdd(5, (seed2 * 3) % seed2 == 0 ? "" : StringDecoder.decodeSwap("", 102, 79));
        AnnotationKind kind2 = AnnotationKind.DEFAULT;
        Annotation anno2 = new AnnotationEntry(2, kind2);
        final HashMap annotationMap2 = new HashMap();
        annotationMap2.put(anno2.annotationType(), anno2);
        if (annotationMap2 == null) {
            Collections.emptyMap();
        } else {
            app.util.text.TextHelper.copyUnmodifiableDiscard(annotationMap2);
        }
        int seed3 = StringDecoder.addSeed();
        StringDecoder.decodeAdd(4, (seed3 * 3) % seed3 == 0 ? "" : StringDecoder.decodeXor("", 31));
        AnnotationKind kind3 = AnnotationKind.DEFAULT;
        Annotation anno3 = new AnnotationEntry(3, kind3);
        final HashMap annotationMap3 = new HashMap();
        annotationMap3.put(anno3.annotationType(), anno3);
        if (annotationMap3 == null) {
            Collections.emptyMap();
        } else {
            app.util.text.TextHelper.copyUnmodifiableDiscard(annotationMap3);
        }
    }

    @Override
    public final void a(final Object targetObject, final Object encodedDataStream) {
        // A targetObject that is not a d2 fails here with ClassCastException; otherwise the throw
        // below is reached.
        d2 value = (d2) targetObject;
        n.g.d.p.f context = (n.g.d.p.f) encodedDataStream;
        throw null;
    }
}
