/*
 * Class loading runs five steps of the same shape, the most in these handlers: each takes a seed,
 * recovers a seed-chosen string with two fixed numbers, and wraps an AnnotationEntry numbered one
 * to five, DEFAULT kind, in a one-entry map passed to TextHelper.copyOf. Only the multiplier,
 * fallback call and numbers vary. INSTANCE comes last, and a casts its two arguments and then
 * throws.
 */
package app.codec.rules;

import app.util.text.TextHelper;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import n.g.d.p.e;
import n.g.d.p.f;
import unnamed.StringDecoder;

public final class FieldRuleHandler7 implements e {
    // Builds each field's properties; the results are not kept.
    static {
        int firstSeed = StringDecoder.recoverSeed();
        // Seed 4 gives 20 % 4 == 0, so the empty literal is recovered; a zero seed throws
        // ArithmeticException before anything is built.
        StringDecoder.recover(firstSeed * 5 % firstSeed != 0 ? StringDecoder.decode("", 42, 32)
                : "", 5, 43);
        var _pro = new AnnotationEntry(1, AnnotationKind.DEFAULT);
        HashMap<Class<?>, Annotation> notE = new HashMap<>();
        notE.put(_pro.annotationType(), _pro);
        // The map was just constructed, so this test is false and copyOf runs.
        if (notE == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyOf(notE);
        }

        int secondSeed = StringDecoder.recoverSeed();
        // Multiplier 4 with ==: seed 3 gives 12 % 3 == 0, again the empty literal.
        StringDecoder.recover(secondSeed * 4 % secondSeed == 0 ? "" : StringDecoder.unmask(69, 122, ""), 4, 78);
        var pro_seperate = new AnnotationEntry(2, AnnotationKind.DEFAULT);
        HashMap<Class<?>, Annotation> eNot = new HashMap<>();
        eNot.put(pro_seperate.annotationType(), pro_seperate);
        if (eNot == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyOf(eNot);
        }

        int thirdSeed = StringDecoder.recoverSeed();
        StringDecoder.recover(thirdSeed * 2 % thirdSeed != 0 ? StringDecoder.resolve("", 63) : "", 1, 117);
        var seeRespect = new AnnotationEntry(3, AnnotationKind.DEFAULT);
        HashMap<Class<?>, Annotation> cs_examp = new HashMap<>();
        cs_examp.put(seeRespect.annotationType(), seeRespect);
        if (cs_examp == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyOf(cs_examp);
        }

        int fourthSeed = StringDecoder.recoverSeed();
        // Multiplier 5: only an overflowing product reaches the restore fallback.
        StringDecoder.recover(fourthSeed * 5 % fourthSeed != 0
                ? StringDecoder.restore(72, 47,
                "")
                : "", 5, 15);
        var fourNo = new AnnotationEntry(4, AnnotationKind.DEFAULT);
        HashMap<Class<?>, Annotation> sharpEquals = new HashMap<>();
        sharpEquals.put(fourNo.annotationType(), fourNo);
        if (sharpEquals == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyOf(sharpEquals);
        }

        int fifthSeed = StringDecoder.recoverSeed();
        // The fallback here is itself a recover call, evaluated only when seed fails to divide
        // seed * 3.
        StringDecoder.recover(fifthSeed * 3 % fifthSeed == 0 ? "" : StringDecoder.recover("", 26, 18), 5,
                121);
        var makeNot = new AnnotationEntry(5, AnnotationKind.DEFAULT);
        HashMap<Class<?>, Annotation> check = new HashMap<>();
        check.put(makeNot.annotationType(), makeNot);
        if (check == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyOf(check);
        }
    }

    /**
     * Assigned after all five static steps, since static initializers run in textual order.
     */
    public static final FieldRuleHandler7 INSTANCE = new FieldRuleHandler7();

    @Override
    public final void a(Object value, Object typeOrIndex) {
        // Either cast may throw ClassCastException; otherwise, including null arguments, the
        // method ends in NullPointerException.
        ValueKindHolder valEncode = (ValueKindHolder) value;
        f codeType = (f) typeOrIndex;

        throw null;
    }
}
