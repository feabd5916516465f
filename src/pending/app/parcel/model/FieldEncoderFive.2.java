package app.parcel.model;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import app.parcel.encoding.FieldDescriptor;
import app.parcel.encoding.FieldWriter;
import app.parcel.encoding.ValueEncoder;
import app.util.text.TextHelper;
import unnamed.StringDecoder;

/**
 * Encoder for {@link ColorValue} fields
 */
public final class FieldEncoderFive implements ValueEncoder {

    /**
     * Shared instance of this encoder
     */
    public static final FieldEncoderFive INSTANCE = new FieldEncoderFive();

    /**
     * Pre-initialized descriptors for this encoder's fields
     */
    public static final FieldDescriptor firstField;
    public static final FieldDescriptor secondField;
    public static final FieldDescriptor thirdField;
    public static final FieldDescriptor fourthField;

    static {
        int seedA = StringDecoder.nextKey();
        String fieldOne = StringDecoder.decodeKeyed(5, seedA * 3 % seedA == 0 ? "" : StringDecoder.decodeTail("", 92, 84));
        Annotation typeFromValID_D1B = new TypeTagAnnotation(1, ValueKind.DEFAULT);
        HashMap byValues = new HashMap<>();
        byValues.put(typeFromValID_D1B.annotationType(), typeFromValID_D1B);
        firstField = new FieldDescriptor(fieldOne, byValues == null ? Collections.emptyMap() : TextHelper.copyUnmodifiableMap(byValues), null);

        int seedB = StringDecoder.nextKey();
        String fieldTwo = StringDecoder.decodeKeyed(3, seedB * 3 % seedB == 0 ? "" : StringDecoder.decodeWith(119, 105, ""));
        Annotation typeFromValID_D2B = new TypeTagAnnotation(2, ValueKind.DEFAULT);
        HashMap byValuesB = new HashMap<>();
        byValuesB.put(typeFromValID_D2B.annotationType(), typeFromValID_D2B);
        secondField = new FieldDescriptor(fieldTwo, byValuesB == null ? Collections.emptyMap() : TextHelper.copyUnmodifiableMap(byValuesB), null);

        int seedC = StringDecoder.nextKey();
        String fieldThree = StringDecoder.decodeKeyed(5, seedC * 5 % seedC != 0 ? StringDecoder.decode("", 99) : "");
        Annotation typeFromValID_D3B = new TypeTagAnnotation(3, ValueKind.DEFAULT);
        HashMap byValuesC = new HashMap<>();
        byValuesC.put(typeFromValID_D3B.annotationType(), typeFromValID_D3B);
        thirdField = new FieldDescriptor(fieldThree, byValuesC == null ? Collections.emptyMap() : TextHelper.copyUnmodifiableMap(byValuesC), null);

        int seedD = StringDecoder.nextKey();
        String fieldFour = StringDecoder.decodeKeyed(5, seedD * 3 % seedD == 0 ? "" : StringDecoder.decodeRange(48, 80, ""));
        Annotation typeFromValID_D4B = new TypeTagAnnotation(4, ValueKind.DEFAULT);
        HashMap byValuesD = new HashMap<>();
        byValuesD.put(typeFromValID_D4B.annotationType(), typeFromValID_D4B);
        fourthField = new FieldDescriptor(fieldFour, byValuesD == null ? Collections.emptyMap() : TextHelper.copyUnmodifiableMap(byValuesD), null);
    }

    @Override
    public final void encode(Object value, Object context) {
        ColorValue color = (ColorValue) value;
        FieldWriter writer = (FieldWriter) context;
        writer.addValue(firstField, color.primary);
        writer.addValue(secondField, color.secondary);
        writer.addValue(thirdField, null);
        writer.addValue(fourthField, null);
    }
}
