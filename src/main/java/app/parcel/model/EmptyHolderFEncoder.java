/*
 * Provides one shared encoder for EmptyHolderF values. Its static initializer runs two like steps
 * for tags 1 and 2. Each step reads a StringCodec seed, calls StringCodec.unwrap, and passes a
 * one-entry map holding a DEFAULT-kind AnnotationEntry to TextHelper.copyOf. The method a casts
 * its arguments and then throws.
 */
package app.parcel.model;

import app.codec.rules.AnnotationEntry;

import app.codec.rules.AnnotationKind;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

import app.util.text.TextHelper;
import unnamed.StringCodec;

public final class EmptyHolderFEncoder implements n.g.d.p.e {
    static {
        // Builds the per-field tag annotations; the results are discarded.
        int seed1 = StringCodec.currentSeed();
        // A seed of zero would make this modulus throw ArithmeticException and abort class
        // initialization.
        StringCodec.unwrap(seed1 * 3 % seed1 != 0 ? StringCodec.demangle("", 12, 5) : "", 4);
        AnnotationKind kind1 = AnnotationKind.DEFAULT;
        Annotation tag1 = new AnnotationEntry(1, kind1);
        HashMap tags1 = new HashMap<>();
        tags1.put(tag1.annotationType(), tag1);
        if (tags1 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyOf(tags1);
        }
        int seed2 = StringCodec.currentSeed();
        StringCodec.unwrap(seed2 * 3 % seed2 == 0 ? "" : StringCodec.unmask(39, ""), 6);
        AnnotationKind kind2 = AnnotationKind.DEFAULT;
        Annotation tag2 = new AnnotationEntry(2, kind2);
        HashMap tags2 = new HashMap<>();
        tags2.put(tag2.annotationType(), tag2);
        if (tags2 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyOf(tags2);
        }
    }

    public static final EmptyHolderFEncoder INSTANCE = new EmptyHolderFEncoder();

    @Override
    public final void a(Object object, Object object2) {
        EmptyHolderF holder = (EmptyHolderF) object;
        n.g.d.p.f dataEncoder = (n.g.d.p.f) object2;
        // throw null raises a NullPointerException after the casts succeed.
        throw null;
    }
}
