/*
 * Singleton n.g.d.p.e implementation whose a method takes an EmptyHolderTen and an n.g.d.p.f.
 * INSTANCE is created before the static block runs at class initialization. The block then steps
 * through ids 1 to 4 in the same pattern each time. It calls unnamed.h.Q for a seed and calls R
 * with a seed-dependent argument. It then puts a DEFAULT-kind AnnotationEntry into a one-entry
 * HashMap keyed by its annotationType and hands that map to TextHelper.copyUnmodifiableDiscard.
 */
package app.parcel.model;

import app.codec.rules.AnnotationEntry;
import app.codec.rules.AnnotationKind;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

public final class SetterProviderC implements n.g.d.p.e {
    public final static SetterProviderC INSTANCE = new SetterProviderC();

    // Field descriptors for ids 1..4; the built maps are not kept.
    static {
        // If Q returns 0, the % below throws ArithmeticException and class initialization fails
        // with ExceptionInInitializerError.
        int seed = unnamed.h.Q();
        // With seed 5, 15 % 5 is 0 and the empty string is passed. With seed 1000000000, seed * 3
        // wraps to -1294967296, leaving remainder -294967296, so D is called instead.
        unnamed.h.R(seed * 3 % seed == 0 ? ""
                : unnamed.h.D(70, ""),
                1);
        AnnotationKind marker = AnnotationKind.DEFAULT;
        Annotation annotation = new AnnotationEntry(1, marker);
        HashMap map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        // map is freshly created above and cannot be null, so copyUnmodifiableDiscard is the call
        // that runs.
        if (map == null) {
            Collections.emptyMap();
        } else {
            app.util.text.TextHelper.copyUnmodifiableDiscard(map);
        }
        int seed1 = unnamed.h.Q();
        unnamed.h.R(seed1 * 2 % seed1 != 0 ? unnamed.h.Y0(113, "") : "", 2);
        AnnotationKind marker1 = AnnotationKind.DEFAULT;
        Annotation annotation1 = new AnnotationEntry(2, marker1);
        HashMap map1 = new HashMap<>();
        map1.put(annotation1.annotationType(), annotation1);
        if (map1 == null) {
            Collections.emptyMap();
        } else {
            app.util.text.TextHelper.copyUnmodifiableDiscard(map1);
        }
        int seed2 = unnamed.h.Q();
        unnamed.h.R(seed2 * 5 % seed2 != 0 ? unnamed.h.a1(103, 83, "") : "", 3);
        AnnotationKind marker2 = AnnotationKind.DEFAULT;
        Annotation annotation2 = new AnnotationEntry(3, marker2);
        HashMap map2 = new HashMap<>();
        map2.put(annotation2.annotationType(), annotation2);
        if (map2 == null) {
            Collections.emptyMap();
        } else {
            app.util.text.TextHelper.copyUnmodifiableDiscard(map2);
        }
        int seed3 = unnamed.h.Q();
        unnamed.h.R(seed3 * 2 % seed3 == 0 ? "" : unnamed.h.t1("", 9, 25), 2);
        AnnotationKind marker3 = AnnotationKind.DEFAULT;
        Annotation annotation3 = new AnnotationEntry(4, marker3);
        HashMap map3 = new HashMap<>();
        map3.put(annotation3.annotationType(), annotation3);
        if (map3 == null) {
            Collections.emptyMap();
        } else {
            app.util.text.TextHelper.copyUnmodifiableDiscard(map3);
        }
    }

    @Override
    public final void a(Object obj, Object obj2) {
        // The cast happens before the throw, so a non-null obj of another type fails with
        // ClassCastException rather than NullPointerException.
        EmptyHolderTen emptyHolderTen = (EmptyHolderTen) obj;
        n.g.d.p.f fieldWriter = (n.g.d.p.f) obj2;
        throw new NullPointerException();
    }
}
