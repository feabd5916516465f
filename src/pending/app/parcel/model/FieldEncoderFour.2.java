package app.parcel.model;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import app.parcel.encoding.FieldWriter;
import app.parcel.encoding.ValueEncoder;
import app.util.text.TextHelper;
import unnamed.StringDecoder;

public final class FieldEncoderFour implements ValueEncoder {

    public static final FieldEncoderFour INSTANCE = new FieldEncoderFour();

    static {
        int seedA = StringDecoder.nextKey();
        StringDecoder.decodeKeyed(2, seedA * 3 % seedA != 0 ? StringDecoder.decodeAt(13, "") : "");
        Annotation typeFromValID_H1B = new TypeTagAnnotation(1, ValueKind.DEFAULT);
        HashMap byValuesD2 = new HashMap<>();
        byValuesD2.put(typeFromValID_H1B.annotationType(), typeFromValID_H1B);
        if (byValuesD2 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(byValuesD2);
        }

        int seedB = StringDecoder.nextKey();
        StringDecoder.decodeKeyed(1, seedB * 5 % seedB != 0 ? StringDecoder.decodeMixed(72, 41, "") : "");
        Annotation typeFromValID_H2B = new TypeTagAnnotation(2, ValueKind.DEFAULT);
        HashMap byValuesD2S = new HashMap<>();
        byValuesD2S.put(typeFromValID_H2B.annotationType(), typeFromValID_H2B);
        if (byValuesD2S == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(byValuesD2S);
        }

        int seedC = StringDecoder.nextKey();
        StringDecoder.decodeKeyed(2, seedC * 2 % seedC != 0 ? StringDecoder.decode("", 67) : "");
        Annotation typeFromValID_H3B = new TypeTagAnnotation(3, ValueKind.DEFAULT);
        HashMap byValuesD3 = new HashMap<>();
        byValuesD3.put(typeFromValID_H3B.annotationType(), typeFromValID_H3B);
        if (byValuesD3 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(byValuesD3);
        }
    }

    @Override
    public final void encode(Object value, Object context) {
        Placeholder placeholder = (Placeholder) value;
        FieldWriter writer = (FieldWriter) context;
        throw null;
    }
}
