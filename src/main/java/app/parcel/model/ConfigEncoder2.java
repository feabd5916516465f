/*
 * Exposes one shared encoder whose a method takes a ReservedHolderTwo and a writer of type f, both
 * passed as plain Objects. Loading the class runs a static initializer that repeats the same block
 * six times, each time building an AnnotationEntry with the next tag from 1 to 6 and the DEFAULT
 * kind, putting it into a one-entry HashMap keyed by its annotation type and handing that map to
 * TextHelper.wrapMap. None of these maps is stored in a field, so nothing built there can be
 * reached from the instance afterwards.
 */
package app.parcel.model;

import app.codec.rules.AnnotationEntry;
import app.codec.rules.AnnotationKind;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

import app.util.text.TextHelper;
import unnamed.StringDecoder;

public final class ConfigEncoder2 implements n.g.d.p.e {
    /**
     * The class holds no instance fields, so this one object can serve every caller.
     */
    public static final ConfigEncoder2 INSTANCE = new ConfigEncoder2();

    // Builds the tagged field descriptors; the results are not kept.
    static {
        int pivot1 = StringDecoder.pivot();
        StringDecoder.unscramble(5, pivot1 * 5 % pivot1 != 0 ? StringDecoder.decode("", 95) : "");
        AnnotationKind encoding1 = AnnotationKind.DEFAULT;
        // Each block builds the descriptor for the next tag; the tag numbers run 1 to 6 in block
        // order and no number is repeated.
        Annotation tag1 = new AnnotationEntry(1, encoding1);
        HashMap fields1 = new HashMap<>();
        // Keying by annotationType gives each one-entry map the annotation's own type as its key.
        fields1.put(tag1.annotationType(), tag1);
        if (fields1 == null) {
            Collections.emptyMap();
        } else {
            // The wrapped map is returned but not assigned, so it is dropped.
            TextHelper.wrapMap(fields1);
        }
        int pivot2 = StringDecoder.pivot();
        StringDecoder.unscramble(5, pivot2 * 3 % pivot2 == 0 ? "" : StringDecoder.unscramble(90, ""));
        AnnotationKind encoding2 = AnnotationKind.DEFAULT;
        Annotation tag2 = new AnnotationEntry(2, encoding2);
        HashMap fields2 = new HashMap<>();
        fields2.put(tag2.annotationType(), tag2);
        if (fields2 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.wrapMap(fields2);
        }
        int pivot3 = StringDecoder.pivot();
        StringDecoder.unscramble(2, pivot3 * 5 % pivot3 != 0 ? StringDecoder.decipher("", 107) : "");
        AnnotationKind encoding3 = AnnotationKind.DEFAULT;
        Annotation tag3 = new AnnotationEntry(3, encoding3);
        HashMap fields3 = new HashMap<>();
        fields3.put(tag3.annotationType(), tag3);
        if (fields3 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.wrapMap(fields3);
        }
        int pivot4 = StringDecoder.pivot();
        StringDecoder.unscramble(3,
                pivot4 * 5 % pivot4 == 0 ? ""
                : StringDecoder.translate("", 82, 76));
        AnnotationKind encoding4 = AnnotationKind.DEFAULT;
        Annotation tag4 = new AnnotationEntry(4, encoding4);
        HashMap fields4 = new HashMap<>();
        fields4.put(tag4.annotationType(), tag4);
        if (fields4 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.wrapMap(fields4);
        }
        int pivot5 = StringDecoder.pivot();
        StringDecoder.unscramble(3,
                pivot5 * 2 % pivot5 == 0 ? "" : StringDecoder.expand("", 89, 23));
        AnnotationKind encoding5 = AnnotationKind.DEFAULT;
        Annotation tag5 = new AnnotationEntry(5, encoding5);
        HashMap fields5 = new HashMap<>();
        fields5.put(tag5.annotationType(), tag5);
        if (fields5 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.wrapMap(fields5);
        }
        int pivot6 = StringDecoder.pivot();
        StringDecoder.unscramble(1,
                pivot6 * 2 % pivot6 != 0 ? StringDecoder.unscramble(113, "")
                : "");
        AnnotationKind encoding6 = AnnotationKind.DEFAULT;
        Annotation tag6 = new AnnotationEntry(6, encoding6);
        HashMap fields6 = new HashMap<>();
        fields6.put(tag6.annotationType(), tag6);
        if (fields6 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.wrapMap(fields6);
        }
    }

    @Override
    public final void a(Object object, Object writer) {
        // Both casts are unchecked at compile time, and an argument of any other type ends the
        // call with a ClassCastException.
        ReservedHolderTwo holder = (ReservedHolderTwo) object;
        n.g.d.p.f context = (n.g.d.p.f) writer;
        throw null;
    }
}
