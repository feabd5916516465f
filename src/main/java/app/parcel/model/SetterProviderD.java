/*
 * Singleton n.g.d.p.e implementation whose a method takes an EmptyModel and an n.g.d.p.f. After
 * INSTANCE is created, the static block handles ids 1 to 3 in turn. For each it calls unnamed.h.s1
 * for a seed and t1 with a seed-dependent argument. It then wraps a DEFAULT-kind AnnotationEntry
 * in a one-entry HashMap, passed to TextHelper.copyUnmodifiableDiscard.
 */
package app.parcel.model;

import app.codec.rules.AnnotationEntry;
import app.codec.rules.AnnotationKind;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

public final class SetterProviderD implements n.g.d.p.e {
    public final static SetterProviderD INSTANCE = new SetterProviderD();

    // Field descriptors for ids 1..3; the built maps are not kept.
    static {
        // A zero seed makes the % throw ArithmeticException, so class initialization fails with
        // ExceptionInInitializerError.
        int seed = unnamed.h.s1();
        unnamed.h.t1(seed * 3 % seed != 0 ? unnamed.h.R("", 102)
                : "", 4, 90);
        AnnotationKind marker = AnnotationKind.DEFAULT;
        Annotation annotation = new AnnotationEntry(1, marker);
        HashMap map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        // map was just created, so it is non-null and the copy branch is the one taken.
        if (map == null) {
            Collections.emptyMap();
        } else {
            app.util.text.TextHelper.copyUnmodifiableDiscard(map);
        }
        int seed1 = unnamed.h.s1();
        unnamed.h.t1(seed1 * 2 % seed1 != 0 ? unnamed.h.k1("", 51, 92) : "",
                3, 79);
        AnnotationKind marker1 = AnnotationKind.DEFAULT;
        Annotation annotation1 = new AnnotationEntry(2, marker1);
        HashMap map1 = new HashMap<>();
        map1.put(annotation1.annotationType(), annotation1);
        if (map1 == null) {
            Collections.emptyMap();
        } else {
            app.util.text.TextHelper.copyUnmodifiableDiscard(map1);
        }
        int seed2 = unnamed.h.s1();
        unnamed.h.t1(seed2 * 5 % seed2 == 0 ? "" : unnamed.h.k1("", 75, 33), 2, 83);
        AnnotationKind marker2 = AnnotationKind.DEFAULT;
        Annotation annotation2 = new AnnotationEntry(3, marker2);
        HashMap map2 = new HashMap<>();
        map2.put(annotation2.annotationType(), annotation2);
        if (map2 == null) {
            Collections.emptyMap();
        } else {
            app.util.text.TextHelper.copyUnmodifiableDiscard(map2);
        }
    }

    @Override
    public final void a(Object obj, Object obj2) {
        // A non-null obj that is not an EmptyModel fails with ClassCastException before the
        // NullPointerException below.
        EmptyModel emptyModel = (EmptyModel) obj;
        n.g.d.p.f fieldWriter = (n.g.d.p.f) obj2;
        throw new NullPointerException();
    }
}
