/*
 * Provides a shared INSTANCE of a ValueEncoder for TailFieldRecord values with an n.g.d.p.f
 * context. Class initialization runs three blocks in order, for tags 3, 4 and 5. Each block gets
 * an int from StringDecoder.opaqueSeedC and calls StringDecoder.storeValue. It then passes a
 * one-entry HashMap, holding an AnnotationEntry of kind DEFAULT under its annotation type, to
 * TextHelper.copyUnmodifiableDiscard.
 */
package app.parcel.model;

import app.codec.rules.AnnotationEntry;
import app.codec.rules.AnnotationKind;

import java.util.Collections;
import java.util.HashMap;

import app.codec.encoding.ValueEncoder;
import app.util.text.TextHelper;
import unnamed.StringDecoder;

public final class FieldEncoderSix implements ValueEncoder {
    public static final FieldEncoderSix INSTANCE = new FieldEncoderSix();

    static {
        int seed = StringDecoder.opaqueSeedC();
        StringDecoder.storeValue(3, seed * 3 % seed != 0 ? StringDecoder.storeValue(82, "") : "");
        // The tags here begin at 3 rather than 1, and the map key is the entry's own annotation
        // type.
        AnnotationEntry typeTagAnnotation = new AnnotationEntry(3, AnnotationKind.DEFAULT);
        HashMap hashMap = new HashMap();
        hashMap.put(typeTagAnnotation.annotationType(), typeTagAnnotation);
        if (hashMap == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(hashMap);
        }
        int seed2 = StringDecoder.opaqueSeedC();
        StringDecoder.storeValue(3, seed2 * 5 % seed2 != 0 ? StringDecoder.decodeRange("", 111, 106) : "");
        AnnotationEntry typeTagAnnotation2 = new AnnotationEntry(4, AnnotationKind.DEFAULT);
        HashMap hashMap2 = new HashMap();
        hashMap2.put(typeTagAnnotation2.annotationType(), typeTagAnnotation2);
        if (hashMap2 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(hashMap2);
        }
        int seed3 = StringDecoder.opaqueSeedC();
        StringDecoder.storeValue(5, seed3 * 3 % seed3 == 0 ? "" : StringDecoder.decodeMid("", 71, 72));
        AnnotationEntry typeTagAnnotation3 = new AnnotationEntry(5, AnnotationKind.DEFAULT);
        HashMap hashMap3 = new HashMap();
        hashMap3.put(typeTagAnnotation3.annotationType(), typeTagAnnotation3);
        if (hashMap3 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(hashMap3);
        }
    }

    @Override
    public final void encode(Object value, Object context) {
        // Casting first means a value or context of the wrong type raises ClassCastException at
        // once.
        TailFieldRecord record = (TailFieldRecord) value;
        n.g.d.p.f encoderContext = (n.g.d.p.f) context;
        throw null;
    }
}
