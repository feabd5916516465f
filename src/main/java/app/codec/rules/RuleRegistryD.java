/*
 * Exposes one shared INSTANCE implementing n.g.d.p.e, whose a method casts its two arguments to
 * ReservedTypeA2 and n.g.d.p.f. Loading the class first creates INSTANCE, then runs the static
 * block, which repeats one pattern for tags 1 to 6 in order: draw a key from
 * StringDecoder.nextKey, call StringDecoder.decode, build an AnnotationEntry with the DEFAULT
 * kind, put it in a fresh map under its annotation type, and pass that map to
 * TextHelper.unmodifiableCopy.
 */
package app.codec.rules;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import app.util.text.TextHelper;
import unnamed.StringDecoder;

public final class RuleRegistryD implements n.g.d.p.e {
    public static final RuleRegistryD INSTANCE =
            new RuleRegistryD();

    // Builds the annotation map of each field; the results are not kept.
    static {
        // Each decode call uses the key drawn just before it, so the six draws and calls
        // interleave in tag order.
        int seed = StringDecoder.nextKey();
        StringDecoder.decode(2, seed * 5 % seed == 0 ? "" : StringDecoder.scramble(110, ""));
        AnnotationKind kind = AnnotationKind.DEFAULT;
        Annotation annotation = new AnnotationEntry(1, kind);
        // Every entry reports ProtoField.class as its annotation type, so one map can hold only
        // one entry; each tag therefore builds its own map.
        HashMap map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        if (map == null) {
            Collections.emptyMap();
        } else {
            TextHelper.unmodifiableCopy(map);
        }
        int seed1 = StringDecoder.nextKey();
        StringDecoder.decode(2, seed1 * 5 % seed1 != 0 ? StringDecoder.scramble(18, "") : "");
        AnnotationKind kind1 = AnnotationKind.DEFAULT;
        // Tag 2 follows the same steps with its own key, entry and map.
        Annotation annotation1 = new AnnotationEntry(2, kind1);
        HashMap map1 = new HashMap<>();
        map1.put(annotation1.annotationType(), annotation1);
        if (map1 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.unmodifiableCopy(map1);
        }
        int seed2 = StringDecoder.nextKey();
        StringDecoder.decode(3,
                seed2 * 3 % seed2 == 0 ? ""
                        : StringDecoder.scramble(36, ""));
        AnnotationKind kind2 = AnnotationKind.DEFAULT;
        // Tag 3; only the tag number and the decode arguments differ from tag 1.
        Annotation annotation2 = new AnnotationEntry(3, kind2);
        HashMap map2 = new HashMap<>();
        map2.put(annotation2.annotationType(), annotation2);
        if (map2 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.unmodifiableCopy(map2);
        }
        int seed3 = StringDecoder.nextKey();
        StringDecoder.decode(4,
                seed3 * 2 % seed3 != 0
                        ? StringDecoder.offset(16, 73, "")
                        : "");
        AnnotationKind kind3 = AnnotationKind.DEFAULT;
        // Tag 4, with the DEFAULT kind like every other tag here.
        Annotation annotation3 = new AnnotationEntry(4, kind3);
        HashMap map3 = new HashMap<>();
        map3.put(annotation3.annotationType(), annotation3);
        if (map3 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.unmodifiableCopy(map3);
        }
        int seed4 = StringDecoder.nextKey();
        StringDecoder.decode(4, seed4 * 4 % seed4 != 0 ? StringDecoder.decode(41, "") : "");
        AnnotationKind kind4 = AnnotationKind.DEFAULT;
        // Tag 5, again placed alone in a new map.
        Annotation annotation4 = new AnnotationEntry(5, kind4);
        HashMap map4 = new HashMap<>();
        map4.put(annotation4.annotationType(), annotation4);
        if (map4 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.unmodifiableCopy(map4);
        }
        int seed5 = StringDecoder.nextKey();
        StringDecoder.decode(3,
                seed5 * 3 % seed5 != 0 ? StringDecoder.reverse("", 70)
                        : "");
        AnnotationKind kind5 = AnnotationKind.DEFAULT;
        // Tag 6 is the last; the static block ends once its map is copied.
        Annotation annotation5 = new AnnotationEntry(6, kind5);
        HashMap map5 = new HashMap<>();
        map5.put(annotation5.annotationType(), annotation5);
        if (map5 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.unmodifiableCopy(map5);
        }
    }

    @Override
    public final void a(Object value, Object output) {
        // An argument of any other type makes the cast throw ClassCastException before anything
        // else runs.
        ReservedTypeA2 object = (ReservedTypeA2) value;
        n.g.d.p.f writer = (n.g.d.p.f) output;
        throw null;
    }
}
