/*
 * Exposes one shared INSTANCE implementing n.g.d.p.e, whose a method casts its two arguments to
 * EmptyHolderG and n.g.d.p.f. Loading the class first creates INSTANCE, then runs the static
 * block, which for tags 1 and 2 in turn draws a value from StringDecoder.nextRotation, calls
 * StringDecoder.rotate, builds an AnnotationEntry with the DEFAULT kind, puts it in a fresh map
 * and passes that map to TextHelper.unmodifiableCopy.
 */
package app.parcel.model;

import app.codec.rules.AnnotationEntry;
import app.codec.rules.AnnotationKind;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import app.util.text.TextHelper;
import unnamed.StringDecoder;

public final class RuleRegistryB implements n.g.d.p.e {

    public static final RuleRegistryB INSTANCE = new RuleRegistryB();

    // Builds the annotation map of each field; the results are not kept.
    static {
        int seed = StringDecoder.nextRotation();
        StringDecoder.rotate(110, 2,
                seed * 4 % seed != 0 ? StringDecoder.scramble(82, "") : "");
        AnnotationKind kind = AnnotationKind.DEFAULT;
        Annotation annotation = new AnnotationEntry(1, kind);
        // The key is ProtoField.class, which annotationType() returns, so each tag needs its own
        // map to hold its entry.
        HashMap map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        if (map == null) {
            Collections.emptyMap();
        } else {
            TextHelper.unmodifiableCopy(map);
        }
        int seed1 = StringDecoder.nextRotation();
        StringDecoder.rotate(98, 2,
                seed1 * 4 % seed1 != 0 ? StringDecoder.scramble(8, "")
                        : "");
        AnnotationKind kind1 = AnnotationKind.DEFAULT;
        // Tag 2 repeats the steps with a new value, entry and map.
        Annotation annotation1 = new AnnotationEntry(2, kind1);
        HashMap map1 = new HashMap<>();
        map1.put(annotation1.annotationType(), annotation1);
        if (map1 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.unmodifiableCopy(map1);
        }
    }

    @Override
    public final void a(Object value,
                        Object output) {
        // An argument of another type makes the cast throw ClassCastException.
        EmptyHolderG holder = (EmptyHolderG) value;
        n.g.d.p.f writer = (n.g.d.p.f) output;
        throw null;
    }
}
