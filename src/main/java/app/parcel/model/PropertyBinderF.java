/*
 * Supplies one shared ValueEncoder for EqualityHolderA values. Loading the class runs two matching
 * steps, for field numbers 1 and 2. Each step creates a DEFAULT-kind AnnotationEntry, stores it in
 * a one-entry HashMap under its annotationType(), and passes the map to
 * TextHelper.copyUnmodifiableDiscard.
 */
package app.parcel.model;

import app.codec.rules.AnnotationEntry;
import app.codec.rules.AnnotationKind;

import app.codec.encoding.ValueEncoder;
import app.util.text.TextHelper;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import unnamed.StringUnscrambler;

public final class PropertyBinderF implements ValueEncoder {
    /**
     * Created before the static block below runs, because static initializers follow textual
     * order.
     */
    public static final PropertyBinderF INSTANCE = new PropertyBinderF();

    // Field descriptors are built here and then discarded.
    static {
        int key = StringUnscrambler.decipherKey();
        StringUnscrambler.decipher(key * 2 % key != 0 ? StringUnscrambler.untangle(82, "") : "", 5, 107);
        AnnotationKind encoding = AnnotationKind.DEFAULT;
        Annotation annotation = new AnnotationEntry(1, encoding);
        HashMap map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        if (map == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(map);
        }
        int key1 = StringUnscrambler.decipherKey();
        StringUnscrambler.decipher(key1 * 5 % key1 != 0 ? StringUnscrambler.unshift("", 25) : "", 2, 21);
        AnnotationKind encoding1 = AnnotationKind.DEFAULT;
        // Same sequence as the first step, using field number 2.
        Annotation annotation1 = new AnnotationEntry(2, encoding1);
        HashMap map1 = new HashMap<>();
        map1.put(annotation1.annotationType(), annotation1);
        if (map1 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(map1);
        }
    }

    @Override
    public final void encode(Object o, Object o1) {
        // A mistyped argument fails at these casts with ClassCastException before the
        // NullPointerException is reached.
        EqualityHolderA value = (EqualityHolderA) o;
        n.g.d.p.f field = (n.g.d.p.f) o1;
        // Always fails with a NullPointerException.
        throw null;
    }
}
