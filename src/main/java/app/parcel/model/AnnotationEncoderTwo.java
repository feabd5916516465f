/*
 * Provides one shared ValueEncoder for EmptyHolderSeven values. Class initialization repeats the
 * same step four times. Each step calls StringDecoder.decode with an argument chosen by a
 * guardValue check and two numeric arguments. It then builds an AnnotationEntry with id 1 to 4 and
 * DEFAULT kind, puts it in a fresh HashMap under its annotationType(), and passes the map to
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

public final class AnnotationEncoderTwo implements ValueEncoder {
    /**
     * Set by the field initializer, which runs before the static block, so INSTANCE exists
     * throughout the annotation steps.
     */
    public static final AnnotationEncoderTwo INSTANCE = new AnnotationEncoderTwo();

    static {
        // The guard is the divisor in the modulo check, so a zero guard throws ArithmeticException
        // and class initialization fails.
        int firstGuard = StringDecoder.guardValue();
        StringDecoder.decode((firstGuard * 3) % firstGuard == 0 ? "" : StringDecoder.unscramble("", 54, 51), 4, 1);
        AnnotationEntry annotation = new AnnotationEntry(1, AnnotationKind.DEFAULT);
        HashMap hashMap = new HashMap();
        hashMap.put(annotation.annotationType(), annotation);
        if (hashMap == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(hashMap);
        }
        int secondGuard = StringDecoder.guardValue();
        // The multipliers differ per step (3, 2, 5, 4), but each step uses the same pattern of
        // check, decode call and map build.
        StringDecoder.decode((secondGuard * 2) % secondGuard == 0 ? "" : StringDecoder.decodeKeyed(73, ""), 3, 99);
        AnnotationEntry annotation2 = new AnnotationEntry(2, AnnotationKind.DEFAULT);
        HashMap hashMap2 = new HashMap();
        hashMap2.put(annotation2.annotationType(), annotation2);
        if (hashMap2 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(hashMap2);
        }
        int thirdGuard = StringDecoder.guardValue();
        StringDecoder.decode((thirdGuard * 5) % thirdGuard == 0 ? "" : StringDecoder.unmask("", 113, 33), 5, 75);
        AnnotationEntry annotation3 = new AnnotationEntry(3, AnnotationKind.DEFAULT);
        HashMap hashMap3 = new HashMap();
        hashMap3.put(annotation3.annotationType(), annotation3);
        if (hashMap3 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(hashMap3);
        }
        int fourthGuard = StringDecoder.guardValue();
        StringDecoder.decode((fourthGuard * 4) % fourthGuard == 0 ? "" : StringDecoder.decodeText(65, ""), 3, 85);
        AnnotationEntry annotation4 = new AnnotationEntry(4, AnnotationKind.DEFAULT);
        HashMap hashMap4 = new HashMap();
        hashMap4.put(annotation4.annotationType(), annotation4);
        if (hashMap4 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(hashMap4);
        }
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        EmptyHolderSeven value = (EmptyHolderSeven) obj;
        n.g.d.p.f objectEncoderContext = (n.g.d.p.f) obj2;
        throw null;
    }
}
