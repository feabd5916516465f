/*
 * Supplies one shared ValueEncoder for Reserved2 values. Loading the class repeats one sequence
 * three times, for field numbers 1 to 3: a StringUnscrambler call, a DEFAULT-kind AnnotationEntry,
 * a single-entry HashMap keyed by that entry's annotationType(), and a call to
 * TextHelper.copyUnmodifiableDiscard with the map.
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

public final class PropertyBinderE implements ValueEncoder {
    /**
     * Static initializers run in source order, so INSTANCE is set before the block below starts.
     */
    public static final PropertyBinderE INSTANCE = new PropertyBinderE();

    // Field descriptors are built here and then discarded.
    static {
        int key = StringUnscrambler.unscrambleKey();
        StringUnscrambler.unscramble(63, 5,
                key * 5 % key == 0 ? ""
                : StringUnscrambler.unrotate("", 55));
        AnnotationKind encoding = AnnotationKind.DEFAULT;
        // Field number 1; the following steps use 2 and 3.
        Annotation annotation = new AnnotationEntry(1, encoding);
        HashMap map = new HashMap<>();
        // The single entry is keyed by the Class returned from annotationType().
        map.put(annotation.annotationType(), annotation);
        if (map == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(map);
        }
        int key1 = StringUnscrambler.unscrambleKey();
        StringUnscrambler.unscramble(56, 3, key1 * 2 % key1 != 0 ? StringUnscrambler.decipher("", 117, 95) : "");
        AnnotationKind encoding1 = AnnotationKind.DEFAULT;
        Annotation annotation1 = new AnnotationEntry(2, encoding1);
        HashMap map1 = new HashMap<>();
        map1.put(annotation1.annotationType(), annotation1);
        if (map1 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(map1);
        }
        int key2 = StringUnscrambler.unscrambleKey();
        StringUnscrambler.unscramble(88, 2,
                key2 * 4 % key2 == 0 ? ""
                : StringUnscrambler.unmask(14, 101, ""));
        // Third and last step, for field number 3.
        AnnotationKind encoding2 = AnnotationKind.DEFAULT;
        Annotation annotation2 = new AnnotationEntry(3, encoding2);
        HashMap map2 = new HashMap<>();
        map2.put(annotation2.annotationType(), annotation2);
        if (map2 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(map2);
        }
    }

    @Override
    public final void encode(Object o, Object o1) {
        // The casts precede the throw, so an argument of the wrong type raises ClassCastException
        // first.
        Reserved2 value = (Reserved2) o;
        n.g.d.p.f field = (n.g.d.p.f) o1;
        // Always fails with a NullPointerException.
        throw null;
    }
}
