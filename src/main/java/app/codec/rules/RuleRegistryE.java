/*
 * Exposes one shared INSTANCE implementing n.g.d.p.e, whose a method casts its two arguments to
 * ReservedHolderB and n.g.d.p.f. Loading the class first creates INSTANCE, then runs the static
 * block once.
 */
package app.codec.rules;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import app.util.text.TextHelper;
import unnamed.StringDecoder;

public final class RuleRegistryE implements n.g.d.p.e {

    public static final RuleRegistryE INSTANCE =
            new RuleRegistryE();

    // Builds the annotation map of each field; the results are not kept.
    static {
        int seed = StringDecoder.nextOffset();
        StringDecoder.offset(80, 5, seed * 4 % seed == 0 ? "" : StringDecoder.mask("", 31, 107));
        AnnotationKind kind = AnnotationKind.DEFAULT;
        Annotation annotation = new AnnotationEntry(1, kind);
        // The key is ProtoField.class, which annotationType() returns, so this map holds only the
        // tag 1 entry with the DEFAULT kind.
        HashMap map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        if (map == null) {
            Collections.emptyMap();
        } else {
            TextHelper.unmodifiableCopy(map);
        }
    }

    @Override
    public final void a(Object value,
                        Object output) {
        ReservedHolderB entry = (ReservedHolderB) value;
        n.g.d.p.f writer = (n.g.d.p.f) output;
        throw null;
    }
}
