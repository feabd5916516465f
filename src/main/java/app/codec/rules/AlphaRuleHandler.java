/*
 * Provides one shared instance implementing n.g.d.p.e for ValueKey values. When the class loads, a
 * static block goes through field numbers 1 to 5 in order. For each number it reads
 * StringDecoder.guardValue and passes the chosen text to StringDecoder.decodeBlock. It then wraps
 * an AnnotationEntry of DEFAULT kind in a one-entry map handed to TextHelper. The a method casts
 * its two arguments to ValueKey and n.g.d.p.f and then throws.
 */
package app.codec.rules;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import unnamed.StringDecoder;

public final class AlphaRuleHandler implements n.g.d.p.e {
    /**
     * Created during class initialisation before the static block runs, because static
     * initialisers execute in source order.
     */
    public static final AlphaRuleHandler INSTANCE = new AlphaRuleHandler();

    // Builds the tag annotations for fields 1 to 5; the resulting property maps are not kept.
    // The guards (x * k % x) are always 0 and only throw when the seed is 0.
    static {
        int guard = StringDecoder.guardValue();
        // With a guard of 7, 7 * 5 % 7 is 0, so the != 0 test fails and decodeBlock receives 9, 4
        // and the empty string.
        StringDecoder.decodeBlock(9, 4, guard * 5 % guard != 0 ? StringDecoder.revealText("", 19) : "");
        AnnotationKind encoding1 = AnnotationKind.DEFAULT;
        Annotation annotation = new AnnotationEntry(1, encoding1);
        HashMap map = new HashMap<>();
        // Keys the map by the annotation's own type as returned by annotationType(), so each of
        // these maps holds exactly one entry.
        map.put(annotation.annotationType(), annotation);
        if (map == null) {
            Collections.emptyMap();
        } else {
            app.util.text.TextHelper.copyUnmodifiableDiscard(map);
        }
        int guard1 = StringDecoder.guardValue();
        StringDecoder.decodeBlock(57, 5,
                guard1 * 4 % guard1 == 0 ? ""
                : StringDecoder.unmaskText("",
                40, 74));
        AnnotationKind encoding2 = AnnotationKind.DEFAULT;
        Annotation annotation1 = new AnnotationEntry(2, encoding2);
        HashMap map1 = new HashMap<>();
        map1.put(annotation1.annotationType(), annotation1);
        if (map1 == null) {
            Collections.emptyMap();
        } else {
            app.util.text.TextHelper.copyUnmodifiableDiscard(map1);
        }
        int guard2 = StringDecoder.guardValue();
        StringDecoder.decodeBlock(88, 1,
                guard2 * 4 % guard2 != 0 ? StringDecoder.unscrambleText("", 121)
                : "");
        AnnotationKind encoding3 = AnnotationKind.DEFAULT;
        Annotation annotation2 = new AnnotationEntry(3, encoding3);
        HashMap map2 = new HashMap<>();
        map2.put(annotation2.annotationType(), annotation2);
        if (map2 == null) {
            Collections.emptyMap();
        } else {
            app.util.text.TextHelper.copyUnmodifiableDiscard(map2);
        }
        int guard3 = StringDecoder.guardValue();
        StringDecoder.decodeBlock(53, 1, guard3 * 2 % guard3 != 0 ? StringDecoder.revealText("", 22) : "");
        AnnotationKind encoding4 = AnnotationKind.DEFAULT;
        Annotation annotation3 = new AnnotationEntry(4, encoding4);
        HashMap map3 = new HashMap<>();
        map3.put(annotation3.annotationType(), annotation3);
        if (map3 == null) {
            Collections.emptyMap();
        } else {
            app.util.text.TextHelper.copyUnmodifiableDiscard(map3);
        }
        int guard4 = StringDecoder.guardValue();
        StringDecoder.decodeBlock(26, 3, guard4 * 3 % guard4 != 0 ? StringDecoder.unpackText("", 58, 101) : "");
        AnnotationKind encoding5 = AnnotationKind.DEFAULT;
        Annotation annotation4 = new AnnotationEntry(5, encoding5);
        HashMap map4 = new HashMap<>();
        map4.put(annotation4.annotationType(), annotation4);
        if (map4 == null) {
            Collections.emptyMap();
        } else {
            app.util.text.TextHelper.copyUnmodifiableDiscard(map4);
        }
    }

    @Override
    public final void a(Object valueHolder, Object bodyPayload) {
        ValueKey value = (ValueKey) valueHolder;
        n.g.d.p.f context = (n.g.d.p.f) bodyPayload;
        // Both casts run first, so an argument of the wrong type fails with ClassCastException;
        // any call that passes them ends in a NullPointerException from throw null.
        throw null;
    }
}
