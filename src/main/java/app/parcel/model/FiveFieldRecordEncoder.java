package app.parcel.model;

import app.codec.rules.AnnotationEntry;
import app.codec.rules.AnnotationKind;

import java.util.Collections;
import java.util.HashMap;

import app.codec.encoding.ValueEncoder;
import app.util.text.TextHelper;
import unnamed.StringDecoder;

public final class FiveFieldRecordEncoder implements ValueEncoder {
    public static final FiveFieldRecordEncoder INSTANCE = new FiveFieldRecordEncoder();

    static {
        int seed = StringDecoder.opaqueSeedD();
        StringDecoder.decodeCounted(33, 3, seed * 5 % seed == 0 ? "" : StringDecoder.decodeAt(125, 38, ""));
        AnnotationEntry typeTagAnnotation = new AnnotationEntry(1, AnnotationKind.DEFAULT);
        HashMap hashMap = new HashMap();
        hashMap.put(typeTagAnnotation.annotationType(), typeTagAnnotation);
        if (hashMap == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(hashMap);
        }
        int seed2 = StringDecoder.opaqueSeedD();
        StringDecoder.decodeCounted(82, 4, seed2 * 5 % seed2 != 0 ? StringDecoder.decodeAt(16, 15, "") : "");
        AnnotationEntry typeTagAnnotation2 = new AnnotationEntry(2, AnnotationKind.DEFAULT);
        HashMap hashMap2 = new HashMap();
        hashMap2.put(typeTagAnnotation2.annotationType(), typeTagAnnotation2);
        if (hashMap2 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(hashMap2);
        }
        int seed3 = StringDecoder.opaqueSeedD();
        StringDecoder.decodeCounted(42, 5, seed3 * 4 % seed3 != 0 ? StringDecoder.decodeBits("", 31) : "");
        AnnotationEntry typeTagAnnotation3 = new AnnotationEntry(3, AnnotationKind.DEFAULT);
        HashMap hashMap3 = new HashMap();
        hashMap3.put(typeTagAnnotation3.annotationType(), typeTagAnnotation3);
        if (hashMap3 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(hashMap3);
        }
        int seed4 = StringDecoder.opaqueSeedD();
        StringDecoder.decodeCounted(62, 2, seed4 * 3 % seed4 == 0 ? "" : StringDecoder.decodeSpan("", 65, 70));
        AnnotationEntry typeTagAnnotation4 = new AnnotationEntry(4, AnnotationKind.DEFAULT);
        HashMap hashMap4 = new HashMap();
        hashMap4.put(typeTagAnnotation4.annotationType(), typeTagAnnotation4);
        if (hashMap4 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(hashMap4);
        }
        int seed5 = StringDecoder.opaqueSeedD();
        StringDecoder.decodeCounted(2, 1, seed5 * 3 % seed5 != 0 ? StringDecoder.decodeTail(8, 15, "") : "");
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
        FiveFieldRecord record = (FiveFieldRecord) value;
        n.g.d.p.f encoderContext = (n.g.d.p.f) context;
        throw null;
    }
}
