/*
 * Exposes one shared encoder whose a method takes a ReservedMarkerA and a writer of type f as
 * plain Objects. Loading the class builds three descriptors tagged 1 to 3 with the DEFAULT kind,
 * puts each in a one-entry HashMap keyed by its annotation type and passes that map to
 * TextHelper.wrapMap; none of the maps is kept in a field.
 */
package app.parcel.model;

import app.codec.rules.AnnotationEntry;
import app.codec.rules.AnnotationKind;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

import app.util.text.TextHelper;
import unnamed.StringDecoder;

public final class MessageEncoder implements n.g.d.p.e {
    public static final MessageEncoder INSTANCE = new MessageEncoder();

    // Builds the tagged field descriptors; the results are not kept.
    static {
        int base1 = StringDecoder.base();
        StringDecoder.unwrap(55, 2,
                base1 * 4 % base1 != 0 ? StringDecoder.expand("", 79, 69) : "");
        AnnotationKind encoding1 = AnnotationKind.DEFAULT;
        // Tags 1, 2 and 3 follow block order, and each block repeats these steps with the next
        // number.
        Annotation tag1 = new AnnotationEntry(1, encoding1);
        HashMap fields1 = new HashMap<>();
        fields1.put(tag1.annotationType(), tag1);
        if (fields1 == null) {
            Collections.emptyMap();
        } else {
            // The wrapped map is returned but not assigned, so it is dropped.
            TextHelper.wrapMap(fields1);
        }
        int base2 = StringDecoder.base();
        StringDecoder.unwrap(124, 4, base2 * 3 % base2 != 0 ? StringDecoder.expand("", 26, 94) : "");
        AnnotationKind encoding2 = AnnotationKind.DEFAULT;
        Annotation tag2 = new AnnotationEntry(2, encoding2);
        HashMap fields2 = new HashMap<>();
        fields2.put(tag2.annotationType(), tag2);
        if (fields2 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.wrapMap(fields2);
        }
        int base3 = StringDecoder.base();
        StringDecoder.unwrap(75, 5,
                base3 * 2 % base3 != 0 ? StringDecoder.reveal(32, 5, "") : "");
        AnnotationKind encoding3 = AnnotationKind.DEFAULT;
        Annotation tag3 = new AnnotationEntry(3, encoding3);
        HashMap fields3 = new HashMap<>();
        fields3.put(tag3.annotationType(), tag3);
        if (fields3 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.wrapMap(fields3);
        }
    }

    @Override
    public final void a(Object object, Object writer) {
        // An argument of any other type ends the call here with a ClassCastException.
        ReservedMarkerA marker = (ReservedMarkerA) object;
        n.g.d.p.f context = (n.g.d.p.f) writer;
        throw null;
    }
}
