/*
 * Class loading takes one seed, decodes a seed-chosen string, wraps AnnotationEntry 1 of DEFAULT
 * kind in a one-entry map for TextHelper.copyOf, then creates INSTANCE; a casts and throws.
 */
package app.codec.rules;

import app.util.text.TextHelper;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import n.g.d.p.e;
import n.g.d.p.f;
import unnamed.StringDecoder;

public final class FieldRuleHandler3 implements e
{
    // Builds the field's properties; the result is not kept.
    static
    {
        int firstSeed = StringDecoder.unscrambleSeed();
        // Seed 5 gives 15 % 5 == 0, so the empty literal is used; a zero seed throws
        // ArithmeticException.
        StringDecoder.unscramble(33, 3,
                firstSeed * 3 % firstSeed != 0 ? StringDecoder.decode("", 102, 73) : "");
        var first_pro = new AnnotationEntry(1, AnnotationKind.DEFAULT);
        HashMap<Class<?>, Annotation> target = new HashMap<>();
        target.put(first_pro.annotationType(), first_pro);
        if (target == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyOf(target);
        }
    }

    public static final FieldRuleHandler3 INSTANCE = new FieldRuleHandler3();

    @Override
    public final void a(Object parentA_pro, Object parentB3) {
        // Wrong types throw ClassCastException; otherwise NullPointerException follows.
        EmptyMarkerD parentA_fine = (EmptyMarkerD) parentA_pro;
        f parentB_pro = (f) parentB3;

        throw null;
    }
}
