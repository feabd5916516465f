/*
 * Implements n.g.d.p.e for ua values with an n.g.d.p.f context through the single shared INSTANCE.
 * When the class loads, its static block builds entries numbered 1, 2 and 3, all with
 * AnnotationKind.DEFAULT, one per map keyed by annotation type. a() casts targetObject to ua and
 * the context to n.g.d.p.f, then throws NullPointerException for every input that passes the
 * casts.
 */
package n.g.a.b.h.m;

import app.codec.rules.AnnotationEntry;
import app.codec.rules.AnnotationKind;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

import unnamed.StringDecoder;

public final class b5 implements n.g.d.p.e {
    public static final b5 INSTANCE = new b5();

    // Builds the field descriptors; the decoded names and property maps are not kept.
    static {
        int seed1 = StringDecoder.addSeed();
        StringDecoder.decodeAdd(2, (seed1 * 5) % seed1 == 0 ? "" : StringDecoder.decodeSwap("", 36, 17));
        AnnotationKind kind1 = AnnotationKind.DEFAULT;
        Annotation anno1 = new AnnotationEntry(1, kind1);
        final HashMap annotationMap1 = new HashMap();
        // annotationType() is the key, so this map holds exactly the one entry just created.
        annotationMap1.put(anno1.annotationType(), anno1);
        if (annotationMap1 == null) {
            Collections.emptyMap();
        } else {
            app.util.text.TextHelper.copyUnmodifiableDiscard(annotationMap1);
        }
        // The second and third blocks differ from the first only in the decodeAdd arguments and
        // the entry number.
        int seed2 = StringDecoder.addSeed();
        StringDecoder.decodeAdd(4, (seed2 * 4) % seed2 == 0 ? "" : StringDecoder.decodeOffset(86, 58, ""));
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
        StringDecoder.decodeAdd(2, (seed3 * 5) % seed3 == 0 ? "" : StringDecoder.decodeSwap("", 76, 66));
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
        // A targetObject that is not a ua stops here with ClassCastException instead of reaching
        // the throw.
        ua value = (ua) targetObject;
        n.g.d.p.f context = (n.g.d.p.f) encodedDataStream;
        throw null;
    }
}
