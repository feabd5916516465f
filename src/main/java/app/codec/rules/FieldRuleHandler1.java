/*
 * Class loading runs two steps, each taking a seed, passing a seed-chosen string to the decoder
 * and putting an AnnotationEntry, numbered one or two with DEFAULT kind, into a one-entry map
 * given to TextHelper.copyOf; then INSTANCE is built and a casts its arguments and throws.
 */
package app.codec.rules;

import app.util.text.TextHelper;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import n.g.d.p.e;
import n.g.d.p.f;
import unnamed.StringDecoder;

public final class FieldRuleHandler1 implements e {

    // Builds each field's properties; the results are not kept.
    static {
        int firstSeed = StringDecoder.decipherSeed();
        // Seed 4 gives 20 % 4 == 0, so the empty literal goes in; a zero seed throws
        // ArithmeticException.
        StringDecoder.decipher(2, firstSeed * 5 % firstSeed == 0 ? "" : StringDecoder.reveal(10, ""));
        var first_pro = new AnnotationEntry(1, AnnotationKind.DEFAULT);
        HashMap<Class<?>, Annotation> target = new HashMap<>();
        target.put(first_pro.annotationType(), first_pro);
        if (target == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyOf(target);
        }

        int secondSeed = StringDecoder.decipherSeed();
        // Here the test is inverted: the fallback runs only when seed fails to divide seed * 3,
        // which needs overflow.
        StringDecoder.decipher(2, secondSeed * 3 % secondSeed != 0 ? StringDecoder.restore(119, 29, "") : "");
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
     * Assigned after both static steps, since static initializers run in textual order.
     */
    public static final FieldRuleHandler1 INSTANCE = new FieldRuleHandler1();

    @Override
    public final void a(Object tier_fine, Object tierB_prepare) {
        // A ClassCastException here precedes the NullPointerException thrown below.
        IdentityHolder tierA_potat = (IdentityHolder) tier_fine;
        f tierB_fine = (f) tierB_prepare;

        throw null;
    }

}
