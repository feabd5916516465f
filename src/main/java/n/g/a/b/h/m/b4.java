/*
 * Implements n.g.d.p.e for n7 values with an n.g.d.p.f context, reached through the shared
 * INSTANCE. The static block runs once when the class loads and makes three entries, numbered 1 to
 * 3 with AnnotationKind.DEFAULT, each placed alone in a map keyed by its annotation type. a() only
 * casts its arguments before throwing NullPointerException.
 */
package n.g.a.b.h.m;

import app.codec.rules.AnnotationEntry;
import app.codec.rules.AnnotationKind;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

import unnamed.StringDecoder;

public final class b4 implements n.g.d.p.e {
    public static final b4 INSTANCE = new b4();

    // Builds the field descriptors; the decoded names and property maps are not kept.
    static {
        int seed1 = StringDecoder.xorSeed();
        StringDecoder.decodeXor((seed1 * 4) % seed1 != 0 ? StringDecoder.decodeSub("", 75) : "", 3);
        AnnotationKind kind1 = AnnotationKind.DEFAULT;
        // Besides the decodeXor arguments, the entry number is the only part of this block that
        // the two later blocks change.
        Annotation anno1 = new AnnotationEntry(1, kind1);
        final HashMap annotationMap1 = new HashMap();
        // Because the key is annotationType(), a repeated type in one map would overwrite, but
        // each map here gets one put.
        annotationMap1.put(anno1.annotationType(), anno1);
        if (annotationMap1 == null) {
            Collections.emptyMap();
        } else {
            app.util.text.TextHelper.copyUnmodifiableDiscard(annotationMap1);
        }
        int seed2 = StringDecoder.xorSeed();
        StringDecoder.decodeXor((seed2 * 4) % seed2 != 0 ? StringDecoder.decodeInterleave("", 84, 33) : "", 1);
        AnnotationKind kind2 = AnnotationKind.DEFAULT;
        Annotation anno2 = new AnnotationEntry(2, kind2);
        final HashMap annotationMap2 = new HashMap();
        annotationMap2.put(anno2.annotationType(), anno2);
        if (annotationMap2 == null) {
            Collections.emptyMap();
        } else {
            app.util.text.TextHelper.copyUnmodifiableDiscard(annotationMap2);
        }
        int seed3 = StringDecoder.xorSeed();
        StringDecoder.decodeXor((seed3 * 2) % seed3 == 0 ? "" : StringDecoder.decodeXor("", 99), 1);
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
        // Wrong argument types fail here with ClassCastException, before the NullPointerException
        // below.
        n7 value = (n7) targetObject;
        n.g.d.p.f context = (n.g.d.p.f) encodedDataStream;
        throw null;
    }
}
