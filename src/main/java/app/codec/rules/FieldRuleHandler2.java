/*
 * Class loading runs two steps that each take a seed, decode a seed-chosen string with fixed
 * numbers and place an AnnotationEntry, numbered one or two with DEFAULT kind, in a one-entry map
 * passed to TextHelper.copyOf. INSTANCE follows, and a casts then throws.
 */
package app.codec.rules;

import app.util.text.TextHelper;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import n.g.d.p.e;
import n.g.d.p.f;
import unnamed.StringDecoder;

public final class FieldRuleHandler2 implements e
{
    // Builds each field's properties; the results are not kept.
    static
    {
        int firstSeed = StringDecoder.decodeSeed();
        // Seed 3 gives 15 % 3 == 0, so the empty literal is decoded; zero throws
        // ArithmeticException.
        StringDecoder.decode(firstSeed * 5 % firstSeed == 0 ? "" : StringDecoder.decipher(38, ""), 7, 5);
        var first_pro = new AnnotationEntry(1, AnnotationKind.DEFAULT);
        HashMap<Class<?>, Annotation> target = new HashMap<>();
        target.put(first_pro.annotationType(), first_pro);
        if (target == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyOf(target);
        }

        int secondSeed = StringDecoder.decodeSeed();
        // Same multiplier, inverted test: the fallback call runs only when the product overflows
        // to a non-multiple.
        StringDecoder.decode(secondSeed * 5 % secondSeed != 0 ? StringDecoder.decipher(36, "") : "", 118, 2);
        var second_pro = new AnnotationEntry(2, AnnotationKind.DEFAULT);
        HashMap<Class<?>, Annotation> targets = new HashMap<>();
        targets.put(second_pro.annotationType(), second_pro);
        if (targets == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyOf(targets);
        }
    }

    /**
     * Built only after both static steps complete, following textual order.
     */
    public static final FieldRuleHandler2 INSTANCE = new FieldRuleHandler2();

    @Override
    public final void a(Object obj, Object annotationA) {
        // Arguments of the wrong type fail the cast; any others reach the NullPointerException.
        ReservedTypeA is_decimal = (ReservedTypeA) obj;
        f is_signed = (f) annotationA;

        throw null;
    }
}
