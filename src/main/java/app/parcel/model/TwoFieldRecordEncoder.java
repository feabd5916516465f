package app.parcel.model;

import app.codec.rules.AnnotationEntry;
import app.codec.rules.AnnotationKind;

import java.util.Collections;
import java.util.HashMap;

import app.codec.encoding.ValueEncoder;
import app.util.text.TextHelper;
import unnamed.StringDecoder;

public final class TwoFieldRecordEncoder implements ValueEncoder {
    public static final TwoFieldRecordEncoder INSTANCE = new TwoFieldRecordEncoder();

    static {
        int seed = StringDecoder.opaqueSeedB();
        StringDecoder.decodeRange(seed * 3 % seed == 0 ? "" : StringDecoder.decodeSkip("", 6), 120, 3);
        AnnotationEntry typeTagAnnotation = new AnnotationEntry(1, AnnotationKind.DEFAULT);
        HashMap hashMap = new HashMap();
        hashMap.put(typeTagAnnotation.annotationType(), typeTagAnnotation);
        if (hashMap == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(hashMap);
        }
        int seed2 = StringDecoder.opaqueSeedB();
        StringDecoder.decodeRange(seed2 * 3 % seed2 == 0 ? "" : StringDecoder.decodeAt(124, 71, ""), 12, 3);
        AnnotationEntry typeTagAnnotation2 = new AnnotationEntry(2, AnnotationKind.DEFAULT);
        HashMap hashMap2 = new HashMap();
        hashMap2.put(typeTagAnnotation2.annotationType(), typeTagAnnotation2);
        if (hashMap2 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(hashMap2);
        }
    }

    @Override
    public final void encode(Object value, Object context) {
        TwoFieldRecord record = (TwoFieldRecord) value;
        n.g.d.p.f encoderContext = (n.g.d.p.f) context;
        throw null;
    }
}
