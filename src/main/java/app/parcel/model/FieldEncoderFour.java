/*
 * Provides a shared INSTANCE of a ValueEncoder for Placeholder values. Its static initializer runs
 * three similar blocks, for tags 1, 2 and 3. Each block calls StringDecoder.decodeKeyed, puts an
 * AnnotationEntry of kind DEFAULT into a new HashMap under its annotation type, and passes that
 * map to TextHelper.copyUnmodifiableDiscard.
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

public final class FieldEncoderFour implements ValueEncoder {

    public static final FieldEncoderFour INSTANCE = new FieldEncoderFour();

    static {
        // These blocks run once, during class initialization, right after INSTANCE is assigned,
        // because static initializers run in textual order.
        int seedA = StringDecoder.nextKey();
        StringDecoder.decodeKeyed(2, seedA * 3 % seedA != 0 ? StringDecoder.decodeAt(13, "") : "");
        Annotation typeFromValID_H1B = new AnnotationEntry(1, AnnotationKind.DEFAULT);
        HashMap byValuesD2 = new HashMap<>();
        byValuesD2.put(typeFromValID_H1B.annotationType(), typeFromValID_H1B);
        if (byValuesD2 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(byValuesD2);
        }

        int seedB = StringDecoder.nextKey();
        StringDecoder.decodeKeyed(1, seedB * 5 % seedB != 0 ? StringDecoder.decodeMixed(72, 41, "") : "");
        Annotation typeFromValID_H2B = new AnnotationEntry(2, AnnotationKind.DEFAULT);
        HashMap byValuesD2S = new HashMap<>();
        byValuesD2S.put(typeFromValID_H2B.annotationType(), typeFromValID_H2B);
        if (byValuesD2S == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(byValuesD2S);
        }

        int seedC = StringDecoder.nextKey();
        StringDecoder.decodeKeyed(2, seedC * 2 % seedC != 0 ? StringDecoder.decode("", 67) : "");
        Annotation typeFromValID_H3B = new AnnotationEntry(3, AnnotationKind.DEFAULT);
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
        // Both casts run first, so a value that is not a Placeholder, or a context that is not an
        // n.g.d.p.f, fails with ClassCastException.
        Placeholder placeholder = (Placeholder) value;
        n.g.d.p.f writer = (n.g.d.p.f) context;
        throw null;
    }
}
