/*
 * Class loading runs four steps of one shape: each takes a seed, unpacks a seed-chosen string with
 * two fixed numbers, and wraps an AnnotationEntry numbered one to four, DEFAULT kind, in a
 * one-entry map passed to TextHelper.copyOf. The steps differ only in multiplier, fallback call
 * and numbers. INSTANCE is then created, and a casts its two arguments before throwing.
 */
package app.codec.rules;

import app.util.text.TextHelper;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import n.g.d.p.e;
import n.g.d.p.f;
import unnamed.StringDecoder;

public final class FieldRuleHandler4 implements e {
    // Builds each field's properties; the results are not kept.
    static {
        int firstSeed = StringDecoder.unpackSeed();
        // Seed 6 gives 30 % 6 == 0, so the empty literal is unpacked; only an overflowing product
        // reaches the fallback, and zero throws ArithmeticException.
        StringDecoder.unpack(firstSeed * 5 % firstSeed != 0 ? StringDecoder.reveal(25, "") : "", 2,
                32);
        var first_pro = new AnnotationEntry(1, AnnotationKind.DEFAULT);
        HashMap<Class<?>, Annotation> target = new HashMap<>();
        target.put(first_pro.annotationType(), first_pro);
        // The freshly constructed map is never null, so copyOf is always the branch taken.
        if (target == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyOf(target);
        }

        int secondSeed = StringDecoder.unpackSeed();
        StringDecoder.unpack(secondSeed * 3 % secondSeed != 0 ? StringDecoder.decode("", 73, 45) : "", 2, 98);
        var second_pro = new AnnotationEntry(2, AnnotationKind.DEFAULT);
        HashMap<Class<?>, Annotation> targets = new HashMap<>();
        targets.put(second_pro.annotationType(), second_pro);
        if (targets == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyOf(targets);
        }

        int thirdSeed = StringDecoder.unpackSeed();
        StringDecoder.unpack(thirdSeed * 2 % thirdSeed != 0 ? StringDecoder.unmask(118, 1, "") : "", 3, 73);
        var third_pro = new AnnotationEntry(3, AnnotationKind.DEFAULT);
        HashMap<Class<?>, Annotation> seperate = new HashMap<>();
        seperate.put(third_pro.annotationType() , third_pro);
        if (seperate == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyOf(seperate);
        }

        int fourthSeed = StringDecoder.unpackSeed();
        // Multiplier 2: seed 9 gives 18 % 9 == 0, again choosing the empty literal.
        StringDecoder.unpack(fourthSeed * 2 % fourthSeed != 0 ? StringDecoder.resolve("", 37) : "", 6, 65);
        var last_pro = new AnnotationEntry(4, AnnotationKind.DEFAULT);
        HashMap<Class<?>, Annotation> notion = new HashMap<>();
        notion.put(last_pro.annotationType(), last_pro);
        if (notion == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyOf(notion);
        }
    }

    /**
     * Created after all four static steps, because static initializers run in textual order.
     */
    public static final FieldRuleHandler4 INSTANCE = new FieldRuleHandler4();

    @Override
    public final void a(Object sign_potat, Object uns_prep) {
        // A ClassCastException on either cast comes before the NullPointerException thrown below,
        // and null arguments pass the casts.
        StreamHeader sign_fine = (StreamHeader) sign_potat;
        f uns_fine = (f) uns_prep;

        throw null;
    }
}
