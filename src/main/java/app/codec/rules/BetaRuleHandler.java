/*
 * Provides one shared instance implementing n.g.d.p.e for BodyHolder values. When the class loads,
 * a static block walks field numbers 1 to 10 in order. Each step reads StringDecoder.guardSeed and
 * passes the chosen text, followed by two numbers, to StringDecoder.unpackText. It then builds an
 * AnnotationEntry of DEFAULT kind and hands a one-entry map keyed by its annotation type to
 * TextHelper. The a method only casts its arguments to BodyHolder and n.g.d.p.f before throwing.
 */
package app.codec.rules;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import unnamed.StringDecoder;

public final class BetaRuleHandler implements n.g.d.p.e {
    /**
     * Built before the static block because static initialisers run in source order, so the
     * instance already exists while the field annotations are set up.
     */
    public static final BetaRuleHandler INSTANCE = new BetaRuleHandler();

    // Builds the tag annotations for fields 1 to 10; the resulting property maps are not kept.
    // The guards (x * k % x) are always 0 and only throw when the seed is 0.
    static {
        int guard = StringDecoder.guardSeed();
        // Here the guard-chosen text is the first argument and the numbers follow it. With a guard
        // of 3, 3 * 2 % 3 is 0, so unpackText receives an empty string with 9 and 1.
        StringDecoder.unpackText(guard * 2 % guard == 0 ? "" : StringDecoder.decodeChunk(84, 18, ""),
                9, 1);
        AnnotationKind encoding1 = AnnotationKind.DEFAULT;
        // Field number 1 takes the DEFAULT kind, as do all ten entries built in this block; only
        // the field number changes from step to step.
        Annotation annotation = new AnnotationEntry(1, encoding1);
        HashMap map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        if (map == null) {
            Collections.emptyMap();
        } else {
            app.util.text.TextHelper.copyUnmodifiableDiscard(map);
        }
        int guard1 = StringDecoder.guardSeed();
        StringDecoder.unpackText(guard1 * 5 % guard1 != 0 ? StringDecoder.decodeChunk(34, 41, "") : "", 56, 2);
        AnnotationKind encoding2 = AnnotationKind.DEFAULT;
        Annotation annotation1 = new AnnotationEntry(2, encoding2);
        HashMap map1 = new HashMap<>();
        map1.put(annotation1.annotationType(), annotation1);
        if (map1 == null) {
            Collections.emptyMap();
        } else {
            app.util.text.TextHelper.copyUnmodifiableDiscard(map1);
        }
        int guard2 = StringDecoder.guardSeed();
        StringDecoder.unpackText(guard2 * 3 % guard2 == 0 ? "" : StringDecoder.decodeChunk(51, 95, ""), 2,
                1);
        AnnotationKind encoding3 = AnnotationKind.DEFAULT;
        Annotation annotation2 = new AnnotationEntry(3, encoding3);
        HashMap map2 = new HashMap<>();
        map2.put(annotation2.annotationType(), annotation2);
        if (map2 == null) {
            Collections.emptyMap();
        } else {
            app.util.text.TextHelper.copyUnmodifiableDiscard(map2);
        }
        int guard3 = StringDecoder.guardSeed();
        StringDecoder.unpackText(guard3 * 4 % guard3 == 0 ? ""
                : StringDecoder.decodeChunk(47, 62,
                ""), 36, 6);
        AnnotationKind encoding4 = AnnotationKind.DEFAULT;
        Annotation annotation3 = new AnnotationEntry(4, encoding4);
        HashMap map3 = new HashMap<>();
        map3.put(annotation3.annotationType(), annotation3);
        if (map3 == null) {
            Collections.emptyMap();
        } else {
            app.util.text.TextHelper.copyUnmodifiableDiscard(map3);
        }
        int guard4 = StringDecoder.guardSeed();
        StringDecoder.unpackText(guard4 * 2 % guard4 == 0 ? "" : StringDecoder.decodeBlock(116, 73, ""), 37, 4);
        AnnotationKind encoding5 = AnnotationKind.DEFAULT;
        Annotation annotation4 = new AnnotationEntry(5, encoding5);
        HashMap map4 = new HashMap<>();
        map4.put(annotation4.annotationType(), annotation4);
        if (map4 == null) {
            Collections.emptyMap();
        } else {
            app.util.text.TextHelper.copyUnmodifiableDiscard(map4);
        }
        int guard5 = StringDecoder.guardSeed();
        // This step and the step for field 8 both pass 49 and 5 to unpackText, each after its own
        // guard check.
        StringDecoder.unpackText(guard5 * 4 % guard5 != 0 ? StringDecoder.decodeChunk(58, 42, "") : "",
                49, 5);
        AnnotationKind encoding6 = AnnotationKind.DEFAULT;
        Annotation annotation5 = new AnnotationEntry(6, encoding6);
        HashMap map5 = new HashMap<>();
        map5.put(annotation5.annotationType(), annotation5);
        if (map5 == null) {
            Collections.emptyMap();
        } else {
            app.util.text.TextHelper.copyUnmodifiableDiscard(map5);
        }
        int guard6 = StringDecoder.guardSeed();
        // The alternative text for field 7 comes from restoreText rather than decodeChunk or
        // decodeBlock. The choice still depends only on whether the guard product leaves a
        // remainder.
        StringDecoder.unpackText(guard6 * 5 % guard6 != 0 ? StringDecoder.restoreText("", 84, 33) : "", 91, 5);
        AnnotationKind encoding7 = AnnotationKind.DEFAULT;
        Annotation annotation6 = new AnnotationEntry(7, encoding7);
        HashMap map6 = new HashMap<>();
        map6.put(annotation6.annotationType(), annotation6);
        if (map6 == null) {
            Collections.emptyMap();
        } else {
            app.util.text.TextHelper.copyUnmodifiableDiscard(map6);
        }
        int guard7 = StringDecoder.guardSeed();
        StringDecoder.unpackText(guard7 * 4 % guard7 != 0 ? StringDecoder.decodeChunk(113, 76, "") : "",
                49, 5);
        AnnotationKind encoding8 = AnnotationKind.DEFAULT;
        Annotation annotation7 = new AnnotationEntry(8, encoding8);
        HashMap map7 = new HashMap<>();
        map7.put(annotation7.annotationType(), annotation7);
        if (map7 == null) {
            Collections.emptyMap();
        } else {
            app.util.text.TextHelper.copyUnmodifiableDiscard(map7);
        }
        int guard8 = StringDecoder.guardSeed();
        StringDecoder.unpackText(guard8 * 4 % guard8 == 0 ? "" : StringDecoder.decodeBlock(43, 100, ""), 16, 4);
        AnnotationKind encoding9 = AnnotationKind.DEFAULT;
        Annotation annotation8 = new AnnotationEntry(9, encoding9);
        HashMap map8 = new HashMap<>();
        map8.put(annotation8.annotationType(), annotation8);
        if (map8 == null) {
            Collections.emptyMap();
        } else {
            app.util.text.TextHelper.copyUnmodifiableDiscard(map8);
        }
        int guard9 = StringDecoder.guardSeed();
        // The last step, for field 10, uses decodeEntry as its alternative. With a guard of 5, 5 *
        // 4 % 5 is 0, so the empty string is chosen.
        StringDecoder.unpackText(guard9 * 4 % guard9 != 0 ? StringDecoder.decodeEntry(54, "") : "", 64, 4);
        AnnotationKind encoding10 = AnnotationKind.DEFAULT;
        // Field number 10 closes the sequence, and no static field is assigned in this block, so
        // INSTANCE is the only value the class keeps.
        Annotation annotation9 = new AnnotationEntry(10, encoding10);
        HashMap map9 = new HashMap<>();
        map9.put(annotation9.annotationType(), annotation9);
        if (map9 == null) {
            Collections.emptyMap();
        } else {
            app.util.text.TextHelper.copyUnmodifiableDiscard(map9);
        }
    }

    @Override
    public final void a(Object valueHolder, Object bodyPayload) {
        BodyHolder value = (BodyHolder) valueHolder;
        n.g.d.p.f context = (n.g.d.p.f) bodyPayload;
        // Both casts run before the throw, so a wrong argument type surfaces as ClassCastException
        // and a correct one as NullPointerException.
        throw null;
    }
}
