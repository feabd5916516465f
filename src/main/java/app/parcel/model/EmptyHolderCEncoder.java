/*
 * Provides one shared encoder for EmptyHolderC values. Its static initializer runs once and
 * repeats one step for tags 1 to 6. Each step takes a seed from StringCodec.nextSeed, calls
 * StringCodec.decode, wraps a DEFAULT-kind AnnotationEntry in a new single-entry HashMap keyed by
 * its annotation type, and passes that map to TextHelper.copyOf. INSTANCE is assigned only after
 * the static block completes. The method a casts its two arguments to EmptyHolderC and the encoder
 * type, then throws.
 */
package app.parcel.model;

import app.codec.rules.AnnotationEntry;

import app.codec.rules.AnnotationKind;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

import app.util.text.TextHelper;
import unnamed.StringCodec;

public final class EmptyHolderCEncoder implements n.g.d.p.e {
    static {
        // Builds the per-field tag annotations; the results are discarded.
        int seed1 = StringCodec.nextSeed();
        // Dividing by the seed means a zero seed throws ArithmeticException and aborts class
        // initialization. Only the ternary branch that is chosen is evaluated, so the nested
        // StringCodec call may not run at all.
        StringCodec.decode(12, 5, seed1 * 3 % seed1 == 0 ? "" : StringCodec.unmask(45, ""));
        AnnotationKind kind1 = AnnotationKind.DEFAULT;
        Annotation tag1 = new AnnotationEntry(1, kind1);
        HashMap tags1 = new HashMap<>();
        // The map holds just this one annotation, under the key annotationType() returns.
        tags1.put(tag1.annotationType(), tag1);
        if (tags1 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyOf(tags1);
        }
        int seed2 = StringCodec.nextSeed();
        StringCodec.decode(11, 5, seed2 * 3 % seed2 != 0 ? StringCodec.restore("", 29) : "");
        AnnotationKind kind2 = AnnotationKind.DEFAULT;
        Annotation tag2 = new AnnotationEntry(2, kind2);
        HashMap tags2 = new HashMap<>();
        tags2.put(tag2.annotationType(), tag2);
        if (tags2 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyOf(tags2);
        }
        int seed3 = StringCodec.nextSeed();
        StringCodec.decode(26, 3, seed3 * 3 % seed3 != 0 ? StringCodec.restore("", 46) : "");
        AnnotationKind kind3 = AnnotationKind.DEFAULT;
        Annotation tag3 = new AnnotationEntry(3, kind3);
        HashMap tags3 = new HashMap<>();
        tags3.put(tag3.annotationType(), tag3);
        if (tags3 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyOf(tags3);
        }
        int seed4 = StringCodec.nextSeed();
        StringCodec.decode(40, 5, seed4 * 4 % seed4 != 0 ? StringCodec.unmask(10, "") : "");
        AnnotationKind kind4 = AnnotationKind.DEFAULT;
        Annotation tag4 = new AnnotationEntry(4, kind4);
        HashMap tags4 = new HashMap<>();
        tags4.put(tag4.annotationType(), tag4);
        if (tags4 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyOf(tags4);
        }
        int seed5 = StringCodec.nextSeed();
        StringCodec.decode(58, 2, seed5 * 3 % seed5 != 0 ? StringCodec.reveal(51, "") : "");
        AnnotationKind kind5 = AnnotationKind.DEFAULT;
        Annotation tag5 = new AnnotationEntry(5, kind5);
        HashMap tags5 = new HashMap<>();
        tags5.put(tag5.annotationType(), tag5);
        if (tags5 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyOf(tags5);
        }
        int seed6 = StringCodec.nextSeed();
        StringCodec.decode(18, 2, seed6 * 4 % seed6 == 0 ? "" : StringCodec.restore("", 118));
        AnnotationKind kind6 = AnnotationKind.DEFAULT;
        Annotation tag6 = new AnnotationEntry(6, kind6);
        HashMap tags6 = new HashMap<>();
        tags6.put(tag6.annotationType(), tag6);
        if (tags6 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyOf(tags6);
        }
    }

    /**
     * Textually after the static block, so it is set only once all six steps succeed. A failed
     * initializer leaves the class unusable and later accesses get NoClassDefFoundError.
     */
    public static final EmptyHolderCEncoder INSTANCE = new EmptyHolderCEncoder();

    @Override
    public final void a(Object object, Object object2) {
        // A first argument of any other type throws ClassCastException here.
        EmptyHolderC holder = (EmptyHolderC) object;
        n.g.d.p.f dataEncoder = (n.g.d.p.f) object2;
        // throw null raises a NullPointerException once both casts succeed, so nothing is written
        // to dataEncoder.
        throw null;
    }
}
