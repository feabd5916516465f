/*
 * Encoder for DataKeyA. a casts its arguments to DataKeyA and n.g.d.p.f, then throws
 * NullPointerException via throw null, or ClassCastException first for wrong types. Class loading
 * runs four blocks for tags 1 to 4, and each calls StringDecoder.unmask and passes a one-entry
 * annotation map to TextHelper.wrapMap.
 */
package app.codec.rules;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import app.util.text.TextHelper;
import unnamed.StringDecoder;

public final class ProtoEncoderTwo implements n.g.d.p.e {
    public static final ProtoEncoderTwo INSTANCE = new ProtoEncoderTwo();

    @Override
    public final void a(Object obj, Object obj2) {
        DataKeyA dataKeyA = (DataKeyA) obj;
        n.g.d.p.f fieldWriter = (n.g.d.p.f) obj2;
        throw null;
    }

    // Descriptor parts are built here but not retained.
    static {
        // guardNumber picks unmask's third argument, an empty string when guard*2 % guard is 0. A
        // guard of 0 throws ArithmeticException during class initialization.
        int guard = StringDecoder.guardNumber();
        StringDecoder.unmask(44, 4, guard * 2 % guard == 0 ? "" : StringDecoder.reveal("", 89, 42));
        // The AnnotationEntry carries tag 1 and AnnotationKind.DEFAULT.
        Annotation annotation = new AnnotationEntry(1, AnnotationKind.DEFAULT);
        HashMap map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        if (map == null) {
            Collections.emptyMap();
        } else {
            TextHelper.wrapMap(map);
        }

        guard = StringDecoder.guardNumber();
        // Tag 2 uses multiplier 5, with the test written != 0 and the branches swapped.
        StringDecoder.unmask(117, 5, guard * 5 % guard != 0 ? StringDecoder.unwrap(89, "") : "");
        annotation = new AnnotationEntry(2, AnnotationKind.DEFAULT);
        map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        if (map == null) {
            Collections.emptyMap();
        } else {
            TextHelper.wrapMap(map);
        }

        guard = StringDecoder.guardNumber();
        // Tag 3 uses multiplier 5 and constants 55 and 2.
        StringDecoder.unmask(55, 2, guard * 5 % guard == 0 ? "" : StringDecoder.unmask(33, 29, ""));
        annotation = new AnnotationEntry(3, AnnotationKind.DEFAULT);
        map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        if (map == null) {
            Collections.emptyMap();
        } else {
            TextHelper.wrapMap(map);
        }

        guard = StringDecoder.guardNumber();
        // Tag 4, the last, uses multiplier 4 and constants 105 and 5.
        StringDecoder.unmask(105, 5, guard * 4 % guard != 0 ? StringDecoder.decipher("", 90, 78) : "");
        annotation = new AnnotationEntry(4, AnnotationKind.DEFAULT);
        map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        if (map == null) {
            Collections.emptyMap();
        } else {
            TextHelper.wrapMap(map);
        }
    }
}
