/*
 * Class loading runs three steps that each take a seed, reveal a seed-chosen string, and wrap an
 * AnnotationEntry, numbered one to three with DEFAULT kind, in a one-entry map given to
 * TextHelper.copyOf. Then INSTANCE is created; a casts its arguments and throws.
 */
package app.codec.rules;

import app.util.text.TextHelper;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import n.g.d.p.e;
import n.g.d.p.f;
import unnamed.StringDecoder;

public final class FieldRuleHandler6 implements e {
    // Builds each field's properties; the results are not kept.
    static {
        int firstSeed = StringDecoder.revealSeed();
        // Seed 8 gives 24 % 8 == 0, so the empty literal is revealed; zero throws
        // ArithmeticException.
        StringDecoder.reveal(4, firstSeed * 3 % firstSeed == 0 ? "" : StringDecoder.resolve("", 10));
        var _pro = new AnnotationEntry(1, AnnotationKind.DEFAULT);
        HashMap<Class<?>, Annotation> notE = new HashMap<>();
        notE.put(_pro.annotationType(), _pro);
        // The map is new and non-null, so the copy branch is the one executed.
        if (notE == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyOf(notE);
        }

        int secondSeed = StringDecoder.revealSeed();
        // Inverted test with multiplier 4: the fallback runs only if the product overflows to a
        // non-multiple.
        StringDecoder.reveal(5,
                secondSeed * 4 % secondSeed != 0 ? StringDecoder.resolve("", 52)
                : "");
        var pro_seperate = new AnnotationEntry(2, AnnotationKind.DEFAULT);
        HashMap<Class<?>, Annotation> eNot = new HashMap<>();
        eNot.put(pro_seperate.annotationType(), pro_seperate);
        if (eNot == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyOf(eNot);
        }

        int thirdSeed = StringDecoder.revealSeed();
        StringDecoder.reveal(3, thirdSeed * 5 % thirdSeed == 0 ? "" : StringDecoder.unmask(72, 18, ""));
        var seeRespect = new AnnotationEntry(3, AnnotationKind.DEFAULT);
        HashMap<Class<?>, Annotation> cs_examp = new HashMap<>();
        cs_examp.put(seeRespect.annotationType(), seeRespect);
        if (cs_examp == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyOf(cs_examp);
        }
    }

    /**
     * Created after the three static steps finish, following textual order.
     */
    public static final FieldRuleHandler6 INSTANCE = new FieldRuleHandler6();

    @Override
    public final void a(Object signA, Object signB) {
        // Wrong argument types throw ClassCastException; every other call throws
        // NullPointerException.
        EmptyMarkerE empty = (EmptyMarkerE) signA;
        f err = (f) signB;

        throw null;
    }
}
