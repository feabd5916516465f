/*
 * Encoder for PayloadHolder. a casts its arguments to PayloadHolder and n.g.d.p.f, then throws
 * NullPointerException through throw null, or ClassCastException first on wrong types. Loading the
 * class runs six blocks for tags 1 to 6. Each block calls StringDecoder.decipher and passes a
 * one-entry annotation map, holding an AnnotationEntry with AnnotationKind.DEFAULT, to
 * TextHelper.wrapMap.
 */
package app.codec.rules;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import app.util.text.TextHelper;
import unnamed.StringDecoder;

public final class ProtoEncoderOne implements n.g.d.p.e {
    public static final ProtoEncoderOne INSTANCE = new ProtoEncoderOne();

    @Override
    public final void a(Object obj, Object obj2) {
        PayloadHolder payloadHolder = (PayloadHolder) obj;
        n.g.d.p.f fieldWriter = (n.g.d.p.f) obj2;
        throw null;
    }

    // Descriptor parts are built here but not retained.
    static {
        // guardCount decides decipher's first argument: an empty string when guard*2 % guard is 0,
        // otherwise an unpack result. The other two arguments, here 124 and 3, are constants.
        int guard = StringDecoder.guardCount();
        StringDecoder.decipher(guard * 2 % guard == 0 ? "" : StringDecoder.unpack(54, ""), 124, 3);
        Annotation annotation = new AnnotationEntry(1, AnnotationKind.DEFAULT);
        HashMap map = new HashMap<>();
        // map was just assigned, so the check below takes the wrapMap branch.
        map.put(annotation.annotationType(), annotation);
        if (map == null) {
            Collections.emptyMap();
        } else {
            TextHelper.wrapMap(map);
        }

        guard = StringDecoder.guardCount();
        // Tag 2 uses multiplier 5 with the same branch shape as tag 1.
        StringDecoder.decipher(guard * 5 % guard == 0 ? "" : StringDecoder.decipher("", 24, 63), 115, 4);
        annotation = new AnnotationEntry(2, AnnotationKind.DEFAULT);
        map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        if (map == null) {
            Collections.emptyMap();
        } else {
            TextHelper.wrapMap(map);
        }

        guard = StringDecoder.guardCount();
        // Tag 3 reuses the shared locals, and each block reassigns them all before use.
        StringDecoder.decipher(guard * 2 % guard == 0 ? "" : StringDecoder.reveal("", 23, 1), 41, 5);
        annotation = new AnnotationEntry(3, AnnotationKind.DEFAULT);
        map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        if (map == null) {
            Collections.emptyMap();
        } else {
            TextHelper.wrapMap(map);
        }

        guard = StringDecoder.guardCount();
        // Tag 4 uses multiplier 3 and constants 92 and 5.
        StringDecoder.decipher(guard * 3 % guard == 0 ? "" : StringDecoder.unpack(124, ""), 92, 5);
        annotation = new AnnotationEntry(4, AnnotationKind.DEFAULT);
        map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        if (map == null) {
            Collections.emptyMap();
        } else {
            TextHelper.wrapMap(map);
        }

        guard = StringDecoder.guardCount();
        // Tag 5 uses multiplier 4 and constants 93 and 3.
        StringDecoder.decipher(guard * 4 % guard == 0 ? "" : StringDecoder.unshift("", 25, 99), 93, 3);
        annotation = new AnnotationEntry(5, AnnotationKind.DEFAULT);
        map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        if (map == null) {
            Collections.emptyMap();
        } else {
            TextHelper.wrapMap(map);
        }

        guard = StringDecoder.guardCount();
        // Tag 6, the last block, writes the test as != 0 with the branches swapped, choosing the
        // same side.
        StringDecoder.decipher(guard * 5 % guard != 0 ? StringDecoder.decode(79, 98, "") : "", 122, 5);
        annotation = new AnnotationEntry(6, AnnotationKind.DEFAULT);
        map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        if (map == null) {
            Collections.emptyMap();
        } else {
            TextHelper.wrapMap(map);
        }
    }
}
