/*
 * Provides a shared INSTANCE of a ValueEncoder whose encode takes a FiveFieldEntry and an
 * n.g.d.p.f context. When the class initializes, five blocks run in order for tags 1 to 5. Each
 * block asks StringDecoder.opaqueSeedB for an int and makes a StringDecoder.decodeRange call. It
 * then builds a HashMap holding one AnnotationEntry of kind DEFAULT under its annotation type and
 * hands that map to TextHelper.copyUnmodifiableDiscard.
 */
package app.parcel.model;

import app.codec.rules.AnnotationEntry;
import app.codec.rules.AnnotationKind;

import java.util.Collections;
import java.util.HashMap;

import app.codec.encoding.ValueEncoder;
import app.util.text.TextHelper;
import unnamed.StringDecoder;

public final class FieldEncoderR3 implements ValueEncoder {
    public static final FieldEncoderR3 INSTANCE = new FieldEncoderR3();

    static {
        // Static initializers run in textual order, so INSTANCE already exists when this block
        // starts, and the block runs only once per class loader.
        int seed = StringDecoder.opaqueSeedB();
        StringDecoder.decodeRange(seed * 5 % seed == 0 ? "" : StringDecoder.decodeSpan("", 26, 63), 122, 4);
        AnnotationEntry typeTagAnnotation = new AnnotationEntry(1, AnnotationKind.DEFAULT);
        HashMap hashMap = new HashMap();
        // Keying by annotationType lets a map hold at most one annotation of each type; here it
        // holds just this one entry.
        hashMap.put(typeTagAnnotation.annotationType(), typeTagAnnotation);
        if (hashMap == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(hashMap);
        }
        // The blocks for tags 2 to 5 repeat the same steps; only the tag and the
        // StringDecoder.decodeRange arguments change.
        int seed2 = StringDecoder.opaqueSeedB();
        StringDecoder.decodeRange(seed2 * 3 % seed2 == 0 ? "" : StringDecoder.decodeAt(71, 100, ""), 111, 2);
        AnnotationEntry typeTagAnnotation2 = new AnnotationEntry(2, AnnotationKind.DEFAULT);
        HashMap hashMap2 = new HashMap();
        hashMap2.put(typeTagAnnotation2.annotationType(), typeTagAnnotation2);
        if (hashMap2 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(hashMap2);
        }
        int seed3 = StringDecoder.opaqueSeedB();
        StringDecoder.decodeRange(seed3 * 3 % seed3 == 0 ? "" : StringDecoder.decodeSkip("", 15), 118, 5);
        AnnotationEntry typeTagAnnotation3 = new AnnotationEntry(3, AnnotationKind.DEFAULT);
        HashMap hashMap3 = new HashMap();
        hashMap3.put(typeTagAnnotation3.annotationType(), typeTagAnnotation3);
        if (hashMap3 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(hashMap3);
        }
        int seed4 = StringDecoder.opaqueSeedB();
        StringDecoder.decodeRange(seed4 * 2 % seed4 == 0 ? "" : StringDecoder.decodeTail(83, 31, ""), 35, 4);
        AnnotationEntry typeTagAnnotation4 = new AnnotationEntry(4, AnnotationKind.DEFAULT);
        HashMap hashMap4 = new HashMap();
        hashMap4.put(typeTagAnnotation4.annotationType(), typeTagAnnotation4);
        if (hashMap4 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(hashMap4);
        }
        int seed5 = StringDecoder.opaqueSeedB();
        StringDecoder.decodeRange(seed5 * 3 % seed5 == 0 ? "" : StringDecoder.decodeRange("", 116, 102), 123, 2);
        AnnotationEntry typeTagAnnotation5 = new AnnotationEntry(5, AnnotationKind.DEFAULT);
        HashMap hashMap5 = new HashMap();
        hashMap5.put(typeTagAnnotation5.annotationType(), typeTagAnnotation5);
        if (hashMap5 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(hashMap5);
        }
    }

    @Override
    public final void encode(Object value, Object context) {
        // The casts come first, so a value that is not a FiveFieldEntry, or a context that is not
        // an n.g.d.p.f, raises ClassCastException.
        FiveFieldEntry record = (FiveFieldEntry) value;
        n.g.d.p.f encoderContext = (n.g.d.p.f) context;
        throw null;
    }
}
