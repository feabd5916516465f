/*
 * Provides one shared ValueEncoder for ReservedThree values. The static block first creates and
 * publishes INSTANCE. It then repeats the same step three times: call StringDecoder.decodeKeyed
 * with an argument picked by a guardFactor check, build an AnnotationEntry with id 1, 2 or 3 and
 * DEFAULT kind, put it in a fresh HashMap keyed by its annotationType(), and pass that map to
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

public final class AnnotationEncoderThree implements ValueEncoder {
    public static final AnnotationEncoderThree INSTANCE;

    static {
        // INSTANCE is assigned as the first statement of the block, so it is set before any later
        // step runs.
        AnnotationEncoderThree annotationEncoderThree = new AnnotationEncoderThree();
        INSTANCE = annotationEncoderThree;
        // Each guard divides the product it is multiplied into, so a zero guard would throw
        // ArithmeticException and leave the class unusable.
        int firstGuard = StringDecoder.guardFactor();
        StringDecoder.decodeKeyed(5, (firstGuard * 3) % firstGuard == 0 ? "" : StringDecoder.decodeChars("", 28));
        AnnotationEntry annotation = new AnnotationEntry(1, AnnotationKind.DEFAULT);
        HashMap hashMap = new HashMap();
        hashMap.put(annotation.annotationType(), annotation);
        if (hashMap == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(hashMap);
        }
        int secondGuard = StringDecoder.guardFactor();
        StringDecoder.decodeKeyed(4, (secondGuard * 3) % secondGuard != 0 ? StringDecoder.decodeChars("", 46) : "");
        AnnotationEntry annotation2 = new AnnotationEntry(2, AnnotationKind.DEFAULT);
        HashMap hashMap2 = new HashMap();
        hashMap2.put(annotation2.annotationType(), annotation2);
        if (hashMap2 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(hashMap2);
        }
        int thirdGuard = StringDecoder.guardFactor();
        StringDecoder.decodeKeyed(4, (thirdGuard * 4) % thirdGuard == 0 ? "" : StringDecoder.decodeText(120, ""));
        AnnotationEntry annotation3 = new AnnotationEntry(3, AnnotationKind.DEFAULT);
        HashMap hashMap3 = new HashMap();
        hashMap3.put(annotation3.annotationType(), annotation3);
        if (hashMap3 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(hashMap3);
        }
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        ReservedThree value = (ReservedThree) obj;
        n.g.d.p.f objectEncoderContext = (n.g.d.p.f) obj2;
        throw null;
    }
}
