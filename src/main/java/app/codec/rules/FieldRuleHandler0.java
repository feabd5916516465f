/*
 * Class loading runs four steps of the same shape, each taking a seed, passing a seed-chosen
 * string to the decoder and wrapping an AnnotationEntry, numbered one to four with DEFAULT kind,
 * in a one-entry map handed to TextHelper.copyOf. INSTANCE is created only after those steps, and
 * the interface method a casts its two arguments and then throws.
 */
package app.codec.rules;

import app.util.text.TextHelper;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import n.g.d.p.e;
import n.g.d.p.f;
import unnamed.StringDecoder;

public final class FieldRuleHandler0 implements e {
    // Builds each field's properties; the results are not kept.
    static
    {
        // A zero seed makes the % throw ArithmeticException; otherwise seed * 5 is a multiple of
        // seed unless the product overflows, e.g. seed 7 gives 35 % 7 == 0, so the empty literal
        // is passed.
        int firstSeed = StringDecoder.decipherSeed();
        StringDecoder.decipher(6, firstSeed * 5 % firstSeed == 0 ? "" : StringDecoder.unmask(116, 1, ""));
        var nodeA_potat = new AnnotationEntry(1, AnnotationKind.DEFAULT);
        HashMap<Class<?>, Annotation> nodeB_pro = new HashMap<>();
        nodeB_pro.put(nodeA_potat.annotationType(), nodeA_potat);
        // The map was constructed just above, so this test is false and the copy branch is the one
        // that runs.
        if (nodeB_pro == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyOf(nodeB_pro);
        }

        int secondSeed = StringDecoder.decipherSeed();
        StringDecoder.decipher(3, secondSeed * 3 % secondSeed != 0 ? StringDecoder.reveal(121, "") : "");
        var second = new AnnotationEntry(2, AnnotationKind.DEFAULT);
        HashMap<Class<?>, Annotation> secondMap = new HashMap<>();
        secondMap.put(second.annotationType(), second);
        if (secondMap == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyOf(secondMap);
        }

        int thirdSeed = StringDecoder.decipherSeed();
        StringDecoder.decipher(5, thirdSeed * 3 % thirdSeed == 0 ? "" : StringDecoder.unmask(32, 81, ""));
        var third = new AnnotationEntry(3, AnnotationKind.DEFAULT);
        HashMap<Class<?>, Annotation> thirdMap = new HashMap<>();
        thirdMap.put(third.annotationType(), third);
        if (thirdMap == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyOf(thirdMap);
        }

        int fourthSeed = StringDecoder.decipherSeed();
        StringDecoder.decipher(4,
                fourthSeed * 2 % fourthSeed == 0 ? ""
                : StringDecoder.reveal(16,
                ""));
        var fourth = new AnnotationEntry(4, AnnotationKind.DEFAULT);
        HashMap<Class<?>, Annotation> fourthMap = new HashMap<>();
        fourthMap.put(fourth.annotationType(), fourth);
        if (fourthMap == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyOf(fourthMap);
        }
    }

    /**
     * Static initializers run in textual order, so this instance exists only after the four steps
     * above finish.
     */
    public static final FieldRuleHandler0 INSTANCE = new FieldRuleHandler0();



    @Override
    public final void a(Object logA_fine, Object logB_fine) {
        // A wrong argument type throws ClassCastException here; otherwise, nulls included, the
        // method ends in NullPointerException.
        LabelValue nodeA_potat = (LabelValue) logA_fine;
        f nodeB_fine = (f) logB_fine;

        throw null;
    }
}
