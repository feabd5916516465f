/*
 * Exposes one shared encoder whose a method takes an EmptyMarkerA2 and a writer of type f as plain
 * Objects. Loading the class runs five identical blocks. Each builds an AnnotationEntry tagged
 * with the next number from 1 through 5 and the DEFAULT kind, places it in a one-entry HashMap
 * keyed by its annotation type and passes that map to TextHelper.wrapMap; none of the maps is
 * stored in a field.
 */
package app.parcel.model;

import app.codec.rules.AnnotationEntry;
import app.codec.rules.AnnotationKind;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

import app.util.text.TextHelper;
import unnamed.StringDecoder;

public final class ZoneStateEncoder implements n.g.d.p.e {
    /**
     * The class declares no instance fields, so this single instance serves every caller.
     */
    public static final ZoneStateEncoder INSTANCE = new ZoneStateEncoder();

    // Builds the tagged field descriptors; the results are not kept.
    static {
        int seed1 = StringDecoder.seed();
        StringDecoder.decode(seed1 * 5 % seed1 == 0 ? ""
                : StringDecoder.reveal(96, 9, ""), 4);
        AnnotationKind encoding1 = AnnotationKind.DEFAULT;
        // Tags run 1 to 5 in block order with no number repeated, and each block repeats these
        // steps with the next tag.
        Annotation tag1 = new AnnotationEntry(1, encoding1);
        HashMap fields1 = new HashMap<>();
        // Keying by annotationType pairs the annotation's own type with this tag in a one-entry
        // map.
        fields1.put(tag1.annotationType(), tag1);
        if (fields1 == null) {
            Collections.emptyMap();
        } else {
            // The wrapped map is returned but not assigned, so it is dropped.
            TextHelper.wrapMap(fields1);
        }
        int seed2 = StringDecoder.seed();
        StringDecoder.decode(seed2 * 2 % seed2 == 0 ? "" : StringDecoder.restore(71, 10, ""), 4);
        AnnotationKind encoding2 = AnnotationKind.DEFAULT;
        Annotation tag2 = new AnnotationEntry(2, encoding2);
        HashMap fields2 = new HashMap<>();
        fields2.put(tag2.annotationType(), tag2);
        if (fields2 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.wrapMap(fields2);
        }
        int seed3 = StringDecoder.seed();
        StringDecoder.decode(seed3 * 2 % seed3 != 0 ? StringDecoder.decipher("", 96) : "",
                5);
        AnnotationKind encoding3 = AnnotationKind.DEFAULT;
        Annotation tag3 = new AnnotationEntry(3, encoding3);
        HashMap fields3 = new HashMap<>();
        fields3.put(tag3.annotationType(), tag3);
        if (fields3 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.wrapMap(fields3);
        }
        int seed4 = StringDecoder.seed();
        StringDecoder.decode(seed4 * 3 % seed4 == 0 ? ""
                : StringDecoder.reveal(10, 46, ""), 5);
        AnnotationKind encoding4 = AnnotationKind.DEFAULT;
        Annotation tag4 = new AnnotationEntry(4, encoding4);
        HashMap fields4 = new HashMap<>();
        fields4.put(tag4.annotationType(), tag4);
        if (fields4 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.wrapMap(fields4);
        }
        int seed5 = StringDecoder.seed();
        StringDecoder.decode(seed5 * 2 % seed5 != 0 ? StringDecoder.reveal(39, 24, "")
                : "", 6);
        AnnotationKind encoding5 = AnnotationKind.DEFAULT;
        Annotation tag5 = new AnnotationEntry(5, encoding5);
        HashMap fields5 = new HashMap<>();
        fields5.put(tag5.annotationType(), tag5);
        if (fields5 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.wrapMap(fields5);
        }
    }

    @Override
    public final void a(Object object, Object writer) {
        // An argument of any other type ends the call here with a ClassCastException.
        EmptyMarkerA2 marker = (EmptyMarkerA2) object;
        n.g.d.p.f context = (n.g.d.p.f) writer;
        throw null;
    }
}
