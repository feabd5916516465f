package app.parcel.model;

import java.util.Collections;
import java.util.HashMap;

import app.encoding.EncoderContext;
import app.encoding.ValueEncoder;
import app.util.text.TextHelper;
import unnamed.StringDecoder;

public final class FieldEncoderFive implements ValueEncoder {
    public static final FieldEncoderFive INSTANCE = new FieldEncoderFive();

    static {
        int seed = StringDecoder.opaqueSeedB();
        StringDecoder.decodeRange(seed * 3 % seed == 0 ? "" : StringDecoder.decodeSkip("", 6), 120, 3);
        TypeTagAnnotation typeTagAnnotation = new TypeTagAnnotation(1, ValueKind.DEFAULT);
        HashMap hashMap = new HashMap();
        hashMap.put(typeTagAnnotation.annotationType(), typeTagAnnotation);
        if (hashMap == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(hashMap);
        }
        int seed2 = StringDecoder.opaqueSeedB();
        StringDecoder.decodeRange(seed2 * 3 % seed2 == 0 ? "" : StringDecoder.decodeAt(124, 71, ""), 12, 3);
        TypeTagAnnotation typeTagAnnotation2 = new TypeTagAnnotation(2, ValueKind.DEFAULT);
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
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
