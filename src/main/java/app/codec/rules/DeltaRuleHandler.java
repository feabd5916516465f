/*
 * Provides one shared instance implementing n.g.d.p.e for PlaceholderRecord values. Its static
 * block repeats three steps for field numbers 1 to 3: a guardBase check, a
 * StringDecoder.decodeSegment call with the chosen text, and a one-entry annotation map given to
 * TextHelper. The a method casts its arguments and then throws.
 */
package app.codec.rules;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import unnamed.StringDecoder;

public final class DeltaRuleHandler implements n.g.d.p.e {
    public static final DeltaRuleHandler INSTANCE = new DeltaRuleHandler();

    // Builds the tag annotations for fields 1 to 3; the resulting property maps are not kept.
    // The guards (x * k % x) are always 0 and only throw when the seed is 0.
    static {
        int guard = StringDecoder.guardBase();
        // For a guard of 4, 4 * 3 % 4 is 0, so decodeSegment gets 18, 4 and the empty string.
        StringDecoder.decodeSegment(18, 4, guard * 3 % guard == 0 ? "" : StringDecoder.unmaskText("", 26, 102));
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
        StringDecoder.decodeSegment(27, 2,
                guard1 * 5 % guard1 == 0 ? "" : StringDecoder.revealText("", 75));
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
        StringDecoder.decodeSegment(48, 2,
                guard2 * 3 % guard2 == 0 ? ""
                : StringDecoder.decodeSegment(8, 123, ""));
        AnnotationKind encoding3 = AnnotationKind.DEFAULT;
        Annotation annotation2 = new AnnotationEntry(3, encoding3);
        HashMap map2 = new HashMap<>();
        map2.put(annotation2.annotationType(), annotation2);
        if (map2 == null) {
            Collections.emptyMap();
        } else {
            app.util.text.TextHelper.copyUnmodifiableDiscard(map2);
        }
    }

    @Override
    public final void a(Object valueHolder, Object bodyPayload) {
        PlaceholderRecord value = (PlaceholderRecord) valueHolder;
        n.g.d.p.f context = (n.g.d.p.f) bodyPayload;
        // Reached on every call once both casts succeed.
        throw null;
    }
}
