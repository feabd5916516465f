/*
 * Encoder for EmptyRecordA. a casts its arguments to EmptyRecordA and n.g.d.p.f, then throws
 * NullPointerException via throw null, or ClassCastException first for wrong types. Class loading
 * runs five blocks for tags 1 to 5, and each calls StringDecoder.reveal and passes a one-entry
 * annotation map to TextHelper.wrapMap.
 */
package app.codec.rules;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import app.util.text.TextHelper;
import unnamed.StringDecoder;

public final class ProtoEncoderThree implements n.g.d.p.e {
    public static final ProtoEncoderThree INSTANCE = new ProtoEncoderThree();

    @Override
    public final void a(Object obj, Object obj2) {
        EmptyRecordA emptyRecordA = (EmptyRecordA) obj;
        n.g.d.p.f fieldWriter = (n.g.d.p.f) obj2;
        throw null;
    }

    // Descriptor parts are built here but not retained.
    static {
        // guardIndex picks reveal's first argument: an empty string when guard*4 % guard is 0,
        // otherwise an unwrap result. The arguments 3 and 63 are fixed.
        int guard = StringDecoder.guardIndex();
        StringDecoder.reveal(guard * 4 % guard == 0 ? "" : StringDecoder.unwrap(118, ""), 3, 63);
        Annotation annotation = new AnnotationEntry(1, AnnotationKind.DEFAULT);
        // A fresh map with one AnnotationEntry keyed by annotationType(), so wrapMap is the branch
        // taken.
        HashMap map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        if (map == null) {
            Collections.emptyMap();
        } else {
            TextHelper.wrapMap(map);
        }

        guard = StringDecoder.guardIndex();
        // Tag 2 uses multiplier 3 and fixed arguments 5 and 55.
        StringDecoder.reveal(guard * 3 % guard == 0 ? "" : StringDecoder.unmask(5, 64, ""), 5, 55);
        annotation = new AnnotationEntry(2, AnnotationKind.DEFAULT);
        map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        if (map == null) {
            Collections.emptyMap();
        } else {
            TextHelper.wrapMap(map);
        }

        guard = StringDecoder.guardIndex();
        // Tag 3 writes the test as != 0 with the branches swapped, so the empty string is still
        // chosen when the remainder is 0.
        StringDecoder.reveal(guard * 5 % guard != 0 ? StringDecoder.unshift("", 32, 43) : "", 3, 51);
        annotation = new AnnotationEntry(3, AnnotationKind.DEFAULT);
        map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        if (map == null) {
            Collections.emptyMap();
        } else {
            TextHelper.wrapMap(map);
        }

        guard = StringDecoder.guardIndex();
        // Tag 4 uses multiplier 4 and fixed arguments 4 and 32.
        StringDecoder.reveal(guard * 4 % guard != 0 ? StringDecoder.decipher("", 90, 124) : "", 4, 32);
        annotation = new AnnotationEntry(4, AnnotationKind.DEFAULT);
        map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        if (map == null) {
            Collections.emptyMap();
        } else {
            TextHelper.wrapMap(map);
        }

        guard = StringDecoder.guardIndex();
        // Tag 5, the last block, uses multiplier 2 and fixed arguments 5 and 32.
        StringDecoder.reveal(guard * 2 % guard != 0 ? StringDecoder.restore("", 51) : "", 5, 32);
        annotation = new AnnotationEntry(5, AnnotationKind.DEFAULT);
        map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        if (map == null) {
            Collections.emptyMap();
        } else {
            TextHelper.wrapMap(map);
        }
    }
}
