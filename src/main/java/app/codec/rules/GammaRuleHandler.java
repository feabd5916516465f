/*
 * Provides one shared instance implementing n.g.d.p.e for ScanInput values. When the class loads,
 * a static block goes through field numbers 1 to 5 in turn. For each number it reads
 * StringDecoder.guardBase and passes the chosen text to decodeSegment. It then wraps an
 * AnnotationEntry of DEFAULT kind in a one-entry map keyed by its annotation type for TextHelper.
 * The a method casts its arguments to ScanInput and n.g.d.p.f and then throws.
 */
package app.codec.rules;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import unnamed.StringDecoder;

public final class GammaRuleHandler implements n.g.d.p.e {

    /**
     * Created before the static block runs, since static initialisers execute in source order.
     */
    public static final GammaRuleHandler INSTANCE = new GammaRuleHandler();

    // Builds the tag annotations for fields 1 to 5; the resulting property maps are not kept.
    // The guards (x * k % x) are always 0 and only throw when the seed is 0.
    static {
        int guard = StringDecoder.guardBase();
        // With a guard of 6, 6 * 5 % 6 is 0, so the != 0 test fails and the empty string goes to
        // decodeSegment with 72 and 5.
        StringDecoder.decodeSegment(72, 5,
                guard * 5 % guard != 0 ? StringDecoder.decodeChunk(53, 42, "")
                : "");
        AnnotationKind encoding1 = AnnotationKind.DEFAULT;
        Annotation annotation = new AnnotationEntry(1, encoding1);
        HashMap map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        if (map == null) {
            Collections.emptyMap();
        } else {
            app.util.text.TextHelper.copyUnmodifiableDiscard(map);
        }
        int guard1 = StringDecoder.guardBase();
        StringDecoder.decodeSegment(6, 3, guard1 * 3 % guard1 != 0 ? StringDecoder.restoreText("", 32, 46) : "");
        AnnotationKind encoding2 = AnnotationKind.DEFAULT;
        Annotation annotation1 = new AnnotationEntry(2, encoding2);
        HashMap map1 = new HashMap<>();
        map1.put(annotation1.annotationType(), annotation1);
        if (map1 == null) {
            Collections.emptyMap();
        } else {
            app.util.text.TextHelper.copyUnmodifiableDiscard(map1);
        }
        int guard2 = StringDecoder.guardBase();
        // The test is written as == 0 here. Both forms pick the empty string for a zero remainder
        // and the restoreText alternative otherwise.
        StringDecoder.decodeSegment(21, 2,
                guard2 * 4 % guard2 == 0 ? ""
                : StringDecoder.restoreText("", 125, 12));
        AnnotationKind encoding3 = AnnotationKind.DEFAULT;
        Annotation annotation2 = new AnnotationEntry(3, encoding3);
        HashMap map2 = new HashMap<>();
        map2.put(annotation2.annotationType(), annotation2);
        if (map2 == null) {
            Collections.emptyMap();
        } else {
            app.util.text.TextHelper.copyUnmodifiableDiscard(map2);
        }
        int guard3 = StringDecoder.guardBase();
        // decodeToken serves as the alternative only for field 4, and it runs only when the guard
        // product leaves a remainder.
        StringDecoder.decodeSegment(85, 5, guard3 * 4 % guard3 != 0 ? StringDecoder.decodeToken(85, "") : "");
        AnnotationKind encoding4 = AnnotationKind.DEFAULT;
        Annotation annotation3 = new AnnotationEntry(4, encoding4);
        HashMap map3 = new HashMap<>();
        map3.put(annotation3.annotationType(), annotation3);
        if (map3 == null) {
            Collections.emptyMap();
        } else {
            app.util.text.TextHelper.copyUnmodifiableDiscard(map3);
        }
        int guard4 = StringDecoder.guardBase();
        StringDecoder.decodeSegment(58, 4, guard4 * 3 % guard4 != 0 ? StringDecoder.decodeSegment(92, 73, "") : "");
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
        ScanInput value = (ScanInput) valueHolder;
        n.g.d.p.f context = (n.g.d.p.f) bodyPayload;
        // Casting first means a wrong argument type fails with ClassCastException; any call that
        // passes the casts ends in NullPointerException.
        throw null;
    }
}
