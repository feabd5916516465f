/*
 * Exposes one shared INSTANCE implementing n.g.d.p.e, whose a method casts its two arguments to
 * PlaceholderT7 and n.g.d.p.f. Loading the class first creates INSTANCE, then runs the static
 * block, which repeats one pattern for tags 1 to 6 in order: draw a value from
 * StringDecoder.nextMix, call StringDecoder.mix, build an AnnotationEntry with the DEFAULT kind,
 * put it in a fresh map under its annotation type, and pass that map to
 * TextHelper.unmodifiableCopy.
 */
package app.codec.rules;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import app.util.text.TextHelper;
import unnamed.StringDecoder;

public final class RuleRegistryF implements n.g.d.p.e {

    public static final RuleRegistryF INSTANCE =
            new RuleRegistryF();

    // Builds the annotation map of each field; the results are not kept.
    static {
        // Each mix call uses the value drawn just before it, so the six draws and calls interleave
        // in tag order.
        int seed = StringDecoder.nextMix();
        StringDecoder.mix(77, 5,
                seed * 4 % seed == 0 ? ""
                        : StringDecoder.decode(18, ""));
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
        int seed1 = StringDecoder.nextMix();
        StringDecoder.mix(20, 4, seed1 * 5 % seed1 != 0 ? StringDecoder.rotate(32, 52, "") : "");
        AnnotationKind kind1 = AnnotationKind.DEFAULT;
        // Tag 2 follows the same steps with its own value, entry and map.
        Annotation annotation1 = new AnnotationEntry(2, kind1);
        HashMap map1 = new HashMap<>();
        map1.put(annotation1.annotationType(), annotation1);
        if (map1 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.unmodifiableCopy(map1);
        }
        int seed2 = StringDecoder.nextMix();
        StringDecoder.mix(10, 2,
                seed2 * 3 % seed2 == 0 ? ""
                        : StringDecoder.scramble(73,
                        ""));
        AnnotationKind kind2 = AnnotationKind.DEFAULT;
        // Tag 3; only the tag number and the mix arguments differ from tag 1.
        Annotation annotation2 = new AnnotationEntry(3, kind2);
        HashMap map2 = new HashMap<>();
        map2.put(annotation2.annotationType(), annotation2);
        if (map2 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.unmodifiableCopy(map2);
        }
        int seed3 = StringDecoder.nextMix();
        StringDecoder.mix(7, 4, seed3 * 5 % seed3 == 0 ? "" : StringDecoder.shift("", 68, 1));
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
        int seed4 = StringDecoder.nextMix();
        StringDecoder.mix(76, 5,
                seed4 * 2 % seed4 != 0 ? StringDecoder.shift("", 11, 40) : "");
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
        int seed5 = StringDecoder.nextMix();
        StringDecoder.mix(104, 2,
                seed5 * 4 % seed5 != 0 ? StringDecoder.offset(28, 39, "") : "");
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
    public final void a(Object value,
                        Object output) {
        // An argument of any other type makes the cast throw ClassCastException before anything
        // else runs.
        PlaceholderT7 object = (PlaceholderT7) value;
        n.g.d.p.f writer = (n.g.d.p.f) output;
        throw null;
    }
}
