/*
 * Class loading runs three steps, each taking a seed, resolving a seed-chosen string with one
 * fixed number and wrapping an AnnotationEntry in a one-entry map given to TextHelper.copyOf. The
 * entries are numbered three, four and five rather than starting at one. INSTANCE is then created;
 * a casts its two arguments and throws.
 */
package app.codec.rules;

import app.util.text.TextHelper;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import n.g.d.p.e;
import n.g.d.p.f;
import unnamed.StringDecoder;

public final class FieldRuleHandler9 implements e{
    // Builds each field's properties; the results are not kept.
    static {
        int firstSeed = StringDecoder.resolveSeed();
        // Seed 6 gives 18 % 6 == 0, so the empty literal is resolved; a zero seed throws
        // ArithmeticException.
        StringDecoder.resolve(firstSeed * 3 % firstSeed != 0 ? StringDecoder.unpack("", 45, 14) : "", 2);
        var first_pro = new AnnotationEntry(3, AnnotationKind.DEFAULT);
        HashMap<Class<?>, Annotation> target = new HashMap<>();
        target.put(first_pro.annotationType(), first_pro);
        // A just-constructed map cannot be null, so the copy branch is taken.
        if (target == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyOf(target);
        }

        int secondSeed = StringDecoder.resolveSeed();
        // Multiplier 5, same test: the nested resolve fallback runs only on an overflowing
        // product.
        StringDecoder.resolve(secondSeed * 5 % secondSeed != 0 ? StringDecoder.resolve("", 98) : "", 5);
        var second_point = new AnnotationEntry(4, AnnotationKind.DEFAULT);
        HashMap<Class<?>, Annotation> stream = new HashMap<>();
        stream.put(second_point.annotationType(), second_point);
        if (stream == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyOf(stream);
        }

        int thirdSeed = StringDecoder.resolveSeed();
        // Written with ==, but divisible products still choose the empty literal.
        StringDecoder.resolve(thirdSeed * 4 % thirdSeed == 0 ? ""
                : StringDecoder.unscramble(120, 98, ""), 4);
        var third_ = new AnnotationEntry(5, AnnotationKind.DEFAULT);
        HashMap<Class<?>, Annotation> word = new HashMap<>();
        word.put(third_.annotationType(), third_);
        if (word == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyOf(word);
        }
    }

    /**
     * Exists only after the three static steps, as initializers run in order.
     */
    public static final FieldRuleHandler9 INSTANCE = new FieldRuleHandler9();
    @Override
    public final void a(Object pro_simple, Object load_buffer) {
        // Wrong types throw ClassCastException; other arguments reach NullPointerException.
        KeyPairB stream = (KeyPairB) pro_simple;
        f migrate = (f) load_buffer;

        throw null;
    }
}
