package app.parcel.model;

import java.util.Collections;
import java.util.HashMap;

import app.encoding.EncoderContext;
import app.encoding.ValueEncoder;
import app.util.text.TextHelper;
import unnamed.StringDecoder;

public final class FieldEncoderThree implements ValueEncoder {
    public static final FieldEncoderThree INSTANCE = new FieldEncoderThree();

    static {
        int seed = StringDecoder.opaqueSeedA();
        StringDecoder.storeEntry(3, seed * 4 % seed != 0 ? StringDecoder.decodeRange("", 96, 66) : "");
        TypeTagAnnotation typeTagAnnotation = new TypeTagAnnotation(1, ValueKind.DEFAULT);
        HashMap hashMap = new HashMap();
        hashMap.put(typeTagAnnotation.annotationType(), typeTagAnnotation);
        if (hashMap == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(hashMap);
        }
        int seed2 = StringDecoder.opaqueSeedA();
        StringDecoder.storeEntry(3, seed2 * 5 % seed2 != 0 ? StringDecoder.decodeSpan("", 42, 17) : "");
        TypeTagAnnotation typeTagAnnotation2 = new TypeTagAnnotation(2, ValueKind.DEFAULT);
        HashMap hashMap2 = new HashMap();
        hashMap2.put(typeTagAnnotation2.annotationType(), typeTagAnnotation2);
        if (hashMap2 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(hashMap2);
        }
        int seed3 = StringDecoder.opaqueSeedA();
        StringDecoder.storeEntry(3, seed3 * 3 % seed3 == 0 ? "" : StringDecoder.decodeAt(4, 42, ""));
        TypeTagAnnotation typeTagAnnotation3 = new TypeTagAnnotation(3, ValueKind.DEFAULT);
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
        ThreeFieldRecord record = (ThreeFieldRecord) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
