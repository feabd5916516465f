/*
 * Class loading runs three steps, each taking a seed, decoding a seed-chosen string with fixed
 * numbers and wrapping an AnnotationEntry, numbered one to three with DEFAULT kind, in a one-entry
 * map handed to TextHelper.copyOf. INSTANCE is built afterwards; a casts its arguments and then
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

public final class FieldRuleHandler5 implements e{
    // Builds each field's properties; the results are not kept.
    static
    {
        int firstSeed = StringDecoder.decodeSeed();
        // Seed 2 gives 10 % 2 == 0, so the empty literal is decoded; a zero seed throws
        // ArithmeticException.
        StringDecoder.decode(firstSeed * 5 % firstSeed != 0 ? StringDecoder.unscramble(103, 74, "")
                : "", 17, 2);
        var A_spidfy = new AnnotationEntry(1, AnnotationKind.DEFAULT);
        HashMap<Class<?>, Annotation> Crabs_Def = new HashMap<>();
        Crabs_Def.put(A_spidfy.annotationType(), A_spidfy);
        // Never true, since the map was created two lines above; copyOf always runs.
        if (Crabs_Def == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyOf(Crabs_Def);
        }

        int secondSeed = StringDecoder.decodeSeed();
        // Written with == rather than !=, but the choice matches: divisible products select the
        // empty literal.
        StringDecoder.decode(secondSeed * 5 % secondSeed == 0 ? "" : StringDecoder.restore(95, 37, ""), 101, 5);
        var B_pitfalls = new AnnotationEntry(2, AnnotationKind.DEFAULT);
        HashMap<Class<?>, Annotation> Ambush_Def = new HashMap<>();
        Ambush_Def.put(B_pitfalls.annotationType(), B_pitfalls);
        if (Ambush_Def == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyOf(Ambush_Def);
        }

        int thirdSeed = StringDecoder.decodeSeed();
        StringDecoder.decode(thirdSeed * 2 % thirdSeed != 0 ? StringDecoder.decipher(120, "") : "", 40, 5);
        var C_forest = new AnnotationEntry(3, AnnotationKind.DEFAULT);
        HashMap<Class<?>, Annotation> Forest_Def = new HashMap<>();
        Forest_Def.put(C_forest.annotationType(), C_forest);
        if (Forest_Def == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyOf(Forest_Def);
        }


    }

    /**
     * Exists only after the three static steps, as static initializers run in order.
     */
    public static final FieldRuleHandler5 INSTANCE = new FieldRuleHandler5();

    @Override
    public final void a(Object proc_fine, Object blocks_potat) {
        // The casts throw ClassCastException on wrong types; otherwise NullPointerException ends
        // the call.
        PayloadC proc_potat = (PayloadC) proc_fine;
        f blocks_fine = (f) blocks_potat;

        throw null;
    }

}
