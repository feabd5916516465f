/*
 * Class loading runs two steps, each taking a seed, translating a seed-chosen string with one
 * fixed number and wrapping an AnnotationEntry, numbered one or two with DEFAULT kind, in a
 * one-entry map for TextHelper.copyOf. INSTANCE follows; a casts then throws.
 */
package app.codec.rules;

import app.util.text.TextHelper;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import n.g.d.p.e;
import n.g.d.p.f;
import unnamed.StringDecoder;

public final class FieldRuleHandler8 implements e {
    // Builds each field's properties; the results are not kept.
    static {
        int firstSeed = StringDecoder.translateSeed();
        // Seed 5 gives 15 % 5 == 0, so the empty literal is translated; zero throws
        // ArithmeticException.
        StringDecoder.translate(firstSeed * 3 % firstSeed == 0 ? ""
                : StringDecoder.reveal(9, ""), 2);
        var first = new AnnotationEntry(1, AnnotationKind.DEFAULT);
        HashMap<Class<?>, Annotation> method = new HashMap<>();
        method.put(first.annotationType(), first);
        if (method == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyOf(method);
        }

        int secondSeed = StringDecoder.translateSeed();
        // Inverted test: the recover fallback runs only when seed * 4 overflows to a non-multiple.
        StringDecoder.translate(secondSeed * 4 % secondSeed != 0 ? StringDecoder.recover("", 59, 48) : "", 5);
        var second = new AnnotationEntry(2, AnnotationKind.DEFAULT);
        HashMap<Class<?>, Annotation> attached = new HashMap<>();
        attached.put(second.annotationType(), second);
        if (attached == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyOf(attached);
        }
    }

    /**
     * Built after both static steps, in textual order.
     */
    public static final FieldRuleHandler8 INSTANCE = new FieldRuleHandler8();

    @Override
    public final void a(Object signATarget, Object streamB) {
        // A failing cast throws ClassCastException; otherwise NullPointerException follows.
        PacketHeader signA = (PacketHeader) signATarget;
        f streamB_ = (f) streamB;

        throw null;
    }
}
