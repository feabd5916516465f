/*
 * Encodes a ColorValue by handing four field descriptors, each paired with a value, to writer.h in
 * tag order. The descriptors are built once when the class loads. Each gets a name from
 * StringDecoder.decodeKeyed and a one-entry map keyed by annotation type. That map holds an
 * AnnotationEntry with tag 1, 2, 3 or 4 and kind DEFAULT, and is passed through
 * TextHelper.copyUnmodifiableMap. encode writes to no field of its own, so the single static
 * INSTANCE holds no per-call state.
 */
package app.parcel.model;

import app.codec.rules.AnnotationEntry;
import app.codec.rules.AnnotationKind;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import app.codec.encoding.ValueEncoder;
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
    public static final n.g.d.p.d firstField;
    public static final n.g.d.p.d secondField;
    public static final n.g.d.p.d thirdField;
    public static final n.g.d.p.d fourthField;

    static {
        int seedA = StringDecoder.nextKey();
        String fieldOne = StringDecoder.decodeKeyed(5, seedA * 3 % seedA == 0 ? "" : StringDecoder.decodeTail("", 92, 84));
        Annotation typeFromValID_D1B = new AnnotationEntry(1, AnnotationKind.DEFAULT);
        HashMap byValues = new HashMap<>();
        // Keying by the entry's annotation type means each map holds exactly one annotation for
        // that type.
        byValues.put(typeFromValID_D1B.annotationType(), typeFromValID_D1B);
        // The third constructor argument is null for all four descriptors.
        firstField = new n.g.d.p.d(fieldOne, byValues == null ? Collections.emptyMap() : TextHelper.copyUnmodifiableMap(byValues), null);

        int seedB = StringDecoder.nextKey();
        String fieldTwo = StringDecoder.decodeKeyed(3, seedB * 3 % seedB == 0 ? "" : StringDecoder.decodeWith(119, 105, ""));
        Annotation typeFromValID_D2B = new AnnotationEntry(2, AnnotationKind.DEFAULT);
        HashMap byValuesB = new HashMap<>();
        byValuesB.put(typeFromValID_D2B.annotationType(), typeFromValID_D2B);
        secondField = new n.g.d.p.d(fieldTwo, byValuesB == null ? Collections.emptyMap() : TextHelper.copyUnmodifiableMap(byValuesB), null);

        int seedC = StringDecoder.nextKey();
        String fieldThree = StringDecoder.decodeKeyed(5, seedC * 5 % seedC != 0 ? StringDecoder.decode("", 99) : "");
        Annotation typeFromValID_D3B = new AnnotationEntry(3, AnnotationKind.DEFAULT);
        HashMap byValuesC = new HashMap<>();
        byValuesC.put(typeFromValID_D3B.annotationType(), typeFromValID_D3B);
        thirdField = new n.g.d.p.d(fieldThree, byValuesC == null ? Collections.emptyMap() : TextHelper.copyUnmodifiableMap(byValuesC), null);

        int seedD = StringDecoder.nextKey();
        String fieldFour = StringDecoder.decodeKeyed(5, seedD * 3 % seedD == 0 ? "" : StringDecoder.decodeRange(48, 80, ""));
        Annotation typeFromValID_D4B = new AnnotationEntry(4, AnnotationKind.DEFAULT);
        HashMap byValuesD = new HashMap<>();
        byValuesD.put(typeFromValID_D4B.annotationType(), typeFromValID_D4B);
        fourthField = new n.g.d.p.d(fieldFour, byValuesD == null ? Collections.emptyMap() : TextHelper.copyUnmodifiableMap(byValuesD), null);
    }

    @Override
    public final void encode(Object value, Object context) {
        ColorValue color = (ColorValue) value;
        n.g.d.p.f writer = (n.g.d.p.f) context;
        // The casts above fail with ClassCastException when value is not a ColorValue or context
        // is not an n.g.d.p.f, before anything is written.
        writer.h(firstField, color.primary);
        writer.h(secondField, color.secondary);
        // Tags 3 and 4 are always sent with null, whatever the ColorValue holds.
        writer.h(thirdField, null);
        writer.h(fourthField, null);
    }
}
