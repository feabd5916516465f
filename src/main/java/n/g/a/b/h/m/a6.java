/*
 * Implements n.g.d.p.e for v9 values with a context of type n.g.d.p.f, and INSTANCE is the only
 * instance the class creates. The static block runs once at class load and builds four entries
 * numbered 1 to 4, each with AnnotationKind.DEFAULT and each in its own single-entry map. a()
 * casts its arguments and then throws NullPointerException, so it writes nothing to the context.
 */
package n.g.a.b.h.m;

import app.codec.rules.AnnotationEntry;
import app.codec.rules.AnnotationKind;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

import unnamed.StringDecoder;

public final class a6 implements n.g.d.p.e {
    public static final a6 INSTANCE = new a6();

    // Builds the field descriptors; the decoded names and property maps are not kept.
    static {
        int seed1 = StringDecoder.shiftSeed();
        StringDecoder.decodeShift(103, 6, (seed1 * 4) % seed1 == 0 ? "" : StringDecoder.decodeMask("", 77, 18));
        AnnotationKind kind1 = AnnotationKind.DEFAULT;
        // Only this number and the decode arguments differ between the four blocks.
        Annotation anno1 = new AnnotationEntry(1, kind1);
        final HashMap annotationMap1 = new HashMap();
        // The map is keyed by annotationType(), so a second entry of the same annotation type
        // would replace the first rather than add to it.
        annotationMap1.put(anno1.annotationType(), anno1);
        if (annotationMap1 == null) {
            Collections.emptyMap();
        } else {
            app.util.text.TextHelper.copyUnmodifiableDiscard(annotationMap1);
        }
        int seed2 = StringDecoder.shiftSeed();
        StringDecoder.decodeShift(88, 4, (seed2 * 5) % seed2 == 0 ? "" : StringDecoder.decodeSub("", 35));
        AnnotationKind kind2 = AnnotationKind.DEFAULT;
        Annotation anno2 = new AnnotationEntry(2, kind2);
        final HashMap annotationMap2 = new HashMap();
        annotationMap2.put(anno2.annotationType(), anno2);
        if (annotationMap2 == null) {
            Collections.emptyMap();
        } else {
            app.util.text.TextHelper.copyUnmodifiableDiscard(annotationMap2);
        }
        int seed3 = StringDecoder.shiftSeed();
        StringDecoder.decodeShift(24, 2, (seed3 * 5) % seed3 == 0 ? "" : StringDecoder.decodeXor("", 110));
        AnnotationKind kind3 = AnnotationKind.DEFAULT;
        Annotation anno3 = new AnnotationEntry(3, kind3);
        final HashMap annotationMap3 = new HashMap();
        annotationMap3.put(anno3.annotationType(), anno3);
        if (annotationMap3 == null) {
            Collections.emptyMap();
        } else {
            app.util.text.TextHelper.copyUnmodifiableDiscard(annotationMap3);
        }
        int seed4 = StringDecoder.shiftSeed();
        StringDecoder.decodeShift(20, 4, (seed4 * 4) % seed4 == 0 ? "" : StringDecoder.decodeAdd(73, ""));
        AnnotationKind kind4 = AnnotationKind.DEFAULT;
        Annotation anno4 = new AnnotationEntry(4, kind4);
        final HashMap annotationMap4 = new HashMap();
        annotationMap4.put(anno4.annotationType(), anno4);
        if (annotationMap4 == null) {
            Collections.emptyMap();
        } else {
            app.util.text.TextHelper.copyUnmodifiableDiscard(annotationMap4);
        }
    }

    @Override
    public final void a(final Object targetObject, final Object encodedDataStream) {
        // A targetObject that is not a v9, or a context that is not an n.g.d.p.f, fails here with
        // ClassCastException before the throw below.
        v9 value = (v9) targetObject;
        n.g.d.p.f context = (n.g.d.p.f) encodedDataStream;
        throw null;
    }
}
