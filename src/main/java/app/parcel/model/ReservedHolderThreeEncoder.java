/*
 * Provides one shared encoder for ReservedHolderThree values. Its static initializer runs two
 * matching steps for tags 1 and 2. Each step reads a seed from StringCodec.baseSeed, calls
 * StringCodec.demangle, and hands a one-entry map of a DEFAULT-kind AnnotationEntry to
 * TextHelper.copyOf. The method a casts both arguments and then throws.
 */
package app.parcel.model;

import app.codec.rules.AnnotationEntry;

import app.codec.rules.AnnotationKind;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

import app.util.text.TextHelper;
import unnamed.StringCodec;

public final class ReservedHolderThreeEncoder implements n.g.d.p.e {
    static {
        // Builds the per-field tag annotations; the results are discarded.
        int seed1 = StringCodec.baseSeed();
        // A zero seed makes this modulus throw ArithmeticException, which fails class
        // initialization and leaves INSTANCE unset.
        StringCodec.demangle(seed1 * 2 % seed1 == 0 ? "" : StringCodec.decipher(19, 74, ""), 1, 4);
        AnnotationKind kind1 = AnnotationKind.DEFAULT;
        Annotation tag1 = new AnnotationEntry(1, kind1);
        HashMap tags1 = new HashMap<>();
        tags1.put(tag1.annotationType(), tag1);
        if (tags1 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyOf(tags1);
        }
        int seed2 = StringCodec.baseSeed();
        StringCodec.demangle(seed2 * 3 % seed2 != 0 ? StringCodec.unwrap("", 76) : "", 90, 5);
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

    public static final ReservedHolderThreeEncoder INSTANCE = new ReservedHolderThreeEncoder();

    @Override
    public final void a(Object object, Object object2) {
        ReservedHolderThree holder = (ReservedHolderThree) object;
        n.g.d.p.f dataEncoder = (n.g.d.p.f) object2;
        // throw null raises a NullPointerException, so no call writes to dataEncoder.
        throw null;
    }
}
