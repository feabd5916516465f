/*
 * Exposes one shared INSTANCE implementing n.g.d.p.e, whose a method casts its two arguments to
 * ValueKey2 and n.g.d.p.f. Loading the class first creates INSTANCE, then runs the static block,
 * which repeats one pattern for tags 1 to 3 in order: draw a key from StringDecoder.nextKey, call
 * StringDecoder.decode, build an AnnotationEntry from app.codec.rules with the DEFAULT kind, put
 * it in a fresh map under its annotation type, and pass that map to TextHelper.unmodifiableCopy.
 */
package app.parcel.model;

import app.codec.rules.AnnotationEntry;
import app.codec.rules.AnnotationKind;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import app.util.text.TextHelper;
import unnamed.StringDecoder;

public final class RuleRegistryA implements n.g.d.p.e {
    public static final RuleRegistryA INSTANCE =
            new RuleRegistryA();

    // Builds the annotation map of each field; the results are not kept.
    static {
        int seed = StringDecoder.nextKey();
        StringDecoder.decode(5, seed * 4 % seed == 0 ? "" : StringDecoder.scramble(103, ""));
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
        StringDecoder.decode(5, seed1 * 2 % seed1 == 0 ? "" : StringDecoder.rotate(10, 47, ""));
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
        StringDecoder.decode(5, seed2 * 2 % seed2 != 0 ? StringDecoder.decode(3, "") : "");
        AnnotationKind kind2 = AnnotationKind.DEFAULT;
        // Tag 3 is the last; the static block ends once its map is copied.
        Annotation annotation2 = new AnnotationEntry(3, kind2);
        HashMap map2 = new HashMap<>();
        map2.put(annotation2.annotationType(), annotation2);
        if (map2 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.unmodifiableCopy(map2);
        }
    }

    @Override
    public final void a(Object value,
                      Object output) {
        // An argument of any other type makes the cast throw ClassCastException before anything
        // else runs.
        ValueKey2 key = (ValueKey2) value;
        n.g.d.p.f writer = (n.g.d.p.f) output;
        throw null;
    }
}
