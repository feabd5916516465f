/*
 * Provides an encoder, exposed as the shared INSTANCE, that takes a WifiSpareF value and an
 * n.g.d.p.f writer through the n.g.d.p.e interface. Class loading decodes one name through
 * TextHelper and builds a one-entry annotation map tagged 1, keeping neither.
 */
package app.parcel.model;

import app.codec.rules.AnnotationEntry;
import app.codec.rules.AnnotationKind;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

import app.util.text.TextHelper;

public final class LabelEncoder implements n.g.d.p.e {
    public static final LabelEncoder INSTANCE = new LabelEncoder();

    static {
        // The field name is decoded and its properties are built, but none of it is stored.
        int seed = TextHelper.nameSeed();
        // A nameSeed of zero makes the modulo throw ArithmeticException, which fails class
        // initialisation.
        TextHelper.decodeName(124, 4, seed * 3 % seed == 0 ? "" : TextHelper.decodeEntry("", 64, 105));
        AnnotationKind encoding = AnnotationKind.DEFAULT;
        Annotation annotation = new AnnotationEntry(1, encoding);
        HashMap properties = new HashMap<>();
        properties.put(annotation.annotationType(), annotation);
        if (properties == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(properties);
        }
    }
    @Override
    public final void a(Object toEncode, Object encodingWriter) {
        WifiSpareF label = (WifiSpareF) toEncode;
        n.g.d.p.f writer= (n.g.d.p.f) encodingWriter;
        // Always throws a NullPointerException.
        throw null;
    }
}
