/*
 * Supplies one shared ValueEncoder for StateStub values. Loading the class runs one step for field
 * number 1: it builds a DEFAULT-kind AnnotationEntry, puts it in a one-entry HashMap keyed by its
 * annotationType(), and passes that map to TextHelper.copyUnmodifiableDiscard.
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

public final class PropertyBinderH implements ValueEncoder {
    public static final PropertyBinderH INSTANCE = new PropertyBinderH();

    // Field descriptor is built here and then discarded.
    static {
        int key = StringUnscrambler.decodeKey();
        StringUnscrambler.decode(key * 5 % key == 0 ? "" : StringUnscrambler.decipher("", 78, 20), 80, 4);
        AnnotationKind encoding = AnnotationKind.DEFAULT;
        Annotation annotation = new AnnotationEntry(1, encoding);
        HashMap map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        if (map == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(map);
        }
    }

    @Override
    public final void encode(Object o, Object o1) {
        // The casts come before the throw, so a wrong argument type raises ClassCastException
        // first.
        StateStub value = (StateStub) o;
        n.g.d.p.f field = (n.g.d.p.f) o1;
        // Always fails with a NullPointerException.
        throw null;
    }
}
