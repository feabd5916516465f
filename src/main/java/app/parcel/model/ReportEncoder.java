/*
 * Exposes one shared encoder whose a method takes a ReservedStubB and a writer of type f as plain
 * Objects. Loading the class runs seven identical blocks. Each block builds an AnnotationEntry
 * tagged with the next number from 1 through 7 and the DEFAULT kind, places it in a one-entry
 * HashMap keyed by its annotation type, and passes that map to TextHelper.wrapMap. The static
 * initializer runs once per class loading, and none of its maps is stored in a field, so the
 * instance carries no state from it.
 */
package app.parcel.model;

import app.codec.rules.AnnotationEntry;
import app.codec.rules.AnnotationKind;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

import app.util.text.TextHelper;
import unnamed.StringDecoder;

public final class ReportEncoder implements n.g.d.p.e {
    /**
     * This is a stateless singleton: the class declares no instance fields, so one object can be
     * shared.
     */
    public static final ReportEncoder INSTANCE = new ReportEncoder();

    // Builds the tagged field descriptors; the results are not kept.
    static {
        int base1 = StringDecoder.base();
        StringDecoder.unwrap(118, 3, base1 * 2 % base1 != 0 ? StringDecoder.unmask(85, "") : "");
        AnnotationKind encoding1 = AnnotationKind.DEFAULT;
        // Tag 1 opens the sequence, and each later block uses the next number up to 7 with no
        // number repeated.
        Annotation tag1 = new AnnotationEntry(1, encoding1);
        HashMap fields1 = new HashMap<>();
        // The key is the annotation's own type, so each one-entry map pairs that type with this
        // tag.
        fields1.put(tag1.annotationType(), tag1);
        if (fields1 == null) {
            Collections.emptyMap();
        } else {
            // The wrapped result is returned but not assigned, so it is dropped.
            TextHelper.wrapMap(fields1);
        }
        int base2 = StringDecoder.base();
        StringDecoder.unwrap(25, 2,
                base2 * 3 % base2 != 0 ? StringDecoder.restore(118, 90, "")
                : "");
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
        StringDecoder.unwrap(52, 5, base3 * 3 % base3 == 0 ? "" : StringDecoder.unmask(107, ""));
        AnnotationKind encoding3 = AnnotationKind.DEFAULT;
        Annotation tag3 = new AnnotationEntry(3, encoding3);
        HashMap fields3 = new HashMap<>();
        fields3.put(tag3.annotationType(), tag3);
        if (fields3 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.wrapMap(fields3);
        }
        int base4 = StringDecoder.base();
        StringDecoder.unwrap(17, 3, base4 * 5 % base4 == 0 ? "" : StringDecoder.decipher("", 69));
        AnnotationKind encoding4 = AnnotationKind.DEFAULT;
        Annotation tag4 = new AnnotationEntry(4, encoding4);
        HashMap fields4 = new HashMap<>();
        fields4.put(tag4.annotationType(), tag4);
        if (fields4 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.wrapMap(fields4);
        }
        int base5 = StringDecoder.base();
        StringDecoder.unwrap(20, 5,
                base5 * 3 % base5 != 0 ? StringDecoder.restore(60, 66, "") : "");
        AnnotationKind encoding5 = AnnotationKind.DEFAULT;
        Annotation tag5 = new AnnotationEntry(5, encoding5);
        HashMap fields5 = new HashMap<>();
        fields5.put(tag5.annotationType(), tag5);
        if (fields5 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.wrapMap(fields5);
        }
        int base6 = StringDecoder.base();
        StringDecoder.unwrap(107, 4, base6 * 4 % base6 != 0 ? StringDecoder.decipher("", 80) : "");
        AnnotationKind encoding6 = AnnotationKind.DEFAULT;
        Annotation tag6 = new AnnotationEntry(6, encoding6);
        HashMap fields6 = new HashMap<>();
        fields6.put(tag6.annotationType(), tag6);
        if (fields6 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.wrapMap(fields6);
        }
        int base7 = StringDecoder.base();
        StringDecoder.unwrap(45, 6,
                base7 * 4 % base7 == 0 ? "" : StringDecoder.restore(111, 12, ""));
        AnnotationKind encoding7 = AnnotationKind.DEFAULT;
        // Tag 7 is the last descriptor built, and nothing after this block uses any of the seven
        // maps.
        Annotation tag7 = new AnnotationEntry(7, encoding7);
        HashMap fields7 = new HashMap<>();
        fields7.put(tag7.annotationType(), tag7);
        if (fields7 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.wrapMap(fields7);
        }
    }

    @Override
    public final void a(Object object, Object writer) {
        // Both casts are unchecked at compile time, and an argument of any other type ends the
        // call with a ClassCastException.
        ReservedStubB stub = (ReservedStubB) object;
        n.g.d.p.f context = (n.g.d.p.f) writer;
        throw null;
    }
}
