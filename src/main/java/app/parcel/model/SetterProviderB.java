/*
 * Singleton n.g.d.p.e implementation whose a method takes a ReservedHolder and an n.g.d.p.f. Class
 * initialization creates INSTANCE first and then runs the static block, which repeats one pattern
 * per id. It calls unnamed.h.j1 for a seed and calls k1 with an argument chosen from that seed. It
 * then puts an AnnotationEntry of kind DEFAULT into a new HashMap under its annotationType and
 * passes that map to TextHelper.copyUnmodifiableDiscard. The a method casts both arguments and
 * then always throws NullPointerException.
 */
package app.parcel.model;

import app.codec.rules.AnnotationEntry;
import app.codec.rules.AnnotationKind;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

public final class SetterProviderB implements n.g.d.p.e {
    public final static SetterProviderB INSTANCE = new SetterProviderB();

    // Field descriptors for ids 1..5; the built maps are not kept.
    static {
        // A zero seed makes the % throw ArithmeticException, which surfaces as
        // ExceptionInInitializerError and leaves the class unusable.
        int seed = unnamed.h.j1();
        // With seed 4, 20 % 4 is 0 and the empty string is passed. With seed 1000000000, seed * 5
        // wraps to 705032704, which leaves a remainder, so m1 is called instead.
        unnamed.h.k1(seed * 5 % seed != 0 ? unnamed.h.m1(63, 123, "")
                : "", 2, 90);
        AnnotationKind marker = AnnotationKind.DEFAULT;
        Annotation annotation = new AnnotationEntry(1, marker);
        HashMap map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        // The HashMap was created two lines above, so the null branch is never taken and the map
        // always goes to copyUnmodifiableDiscard.
        if (map == null) {
            Collections.emptyMap();
        } else {
            app.util.text.TextHelper.copyUnmodifiableDiscard(map);
        }
        int seed1 = unnamed.h.j1();
        unnamed.h.k1(seed1 * 3 % seed1 == 0 ? "" : unnamed.h.n0(78, 28, ""), 4,
                98);
        AnnotationKind marker1 = AnnotationKind.DEFAULT;
        Annotation annotation1 = new AnnotationEntry(2, marker1);
        HashMap map1 = new HashMap<>();
        map1.put(annotation1.annotationType(), annotation1);
        if (map1 == null) {
            Collections.emptyMap();
        } else {
            app.util.text.TextHelper.copyUnmodifiableDiscard(map1);
        }
        int seed2 = unnamed.h.j1();
        unnamed.h.k1(seed2 * 3 % seed2 == 0 ? "" : unnamed.h.n0(22, 92, ""), 5, 55);
        AnnotationKind marker2 = AnnotationKind.DEFAULT;
        Annotation annotation2 = new AnnotationEntry(3, marker2);
        HashMap map2 = new HashMap<>();
        map2.put(annotation2.annotationType(), annotation2);
        if (map2 == null) {
            Collections.emptyMap();
        } else {
            app.util.text.TextHelper.copyUnmodifiableDiscard(map2);
        }
        int seed3 = unnamed.h.j1();
        unnamed.h.k1(seed3 * 4 % seed3 == 0 ? "" : unnamed.h.o1("", 43), 3, 33);
        AnnotationKind marker3 = AnnotationKind.DEFAULT;
        Annotation annotation3 = new AnnotationEntry(4, marker3);
        HashMap map3 = new HashMap<>();
        map3.put(annotation3.annotationType(), annotation3);
        if (map3 == null) {
            Collections.emptyMap();
        } else {
            app.util.text.TextHelper.copyUnmodifiableDiscard(map3);
        }
        int seed4 = unnamed.h.j1();
        unnamed.h.k1(seed4 * 2 % seed4 != 0 ? unnamed.h.o1("", 51)
                : "", 2, 97);
        AnnotationKind marker4 = AnnotationKind.DEFAULT;
        Annotation annotation4 = new AnnotationEntry(5, marker4);
        HashMap map4 = new HashMap<>();
        map4.put(annotation4.annotationType(), annotation4);
        if (map4 == null) {
            Collections.emptyMap();
        } else {
            app.util.text.TextHelper.copyUnmodifiableDiscard(map4);
        }
    }

    @Override
    public final void a(Object obj, Object obj2) {
        // A non-null obj that is not a ReservedHolder fails here with ClassCastException before
        // the throw below is reached.
        ReservedHolder reservedHolder = (ReservedHolder) obj;
        n.g.d.p.f fieldWriter = (n.g.d.p.f) obj2;
        throw new NullPointerException();
    }
}
