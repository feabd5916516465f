/*
 * Singleton encoder for EmptyHolderH values whose static initialiser does three like steps at
 * class load. Each step draws a seed from StringDecoder.trailSeed and calls decodeTrail with an
 * argument picked by a seed check. It then builds a one-entry map from an AnnotationEntry's
 * annotation type to that entry, numbered 1, 2 and 3. A failure in any step, such as a zero seed
 * in the modulo, fails class loading and with it any use of INSTANCE.
 */
package app.parcel.model;

import app.codec.rules.AnnotationEntry;
import app.codec.rules.AnnotationKind;

import app.util.text.TextHelper;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import unnamed.StringDecoder;

public final class FrameEncoder2 implements n.g.d.p.e {
    public static final FrameEncoder2 INSTANCE = new FrameEncoder2();

    static {
        // With seed 4, 4 * 3 = 12 and 12 % 4 = 0, so decodeTrail gets the empty literal;
        // decodeText is chosen only if the product overflows int.
        int seed = StringDecoder.trailSeed();
        String empty = "";
        StringDecoder.decodeTrail(seed * 3 % seed == 0 ? empty : StringDecoder.decodeText(empty, 88, 33), 2, 44);
        AnnotationKind marker = AnnotationKind.DEFAULT;
        Annotation annotation = new AnnotationEntry(1, marker);
        HashMap map = new HashMap();
        map.put(annotation.annotationType(), annotation);
        if(map == null) {
            Collections.emptyMap();
        }
        else {
            TextHelper.copyUnmodifiableDiscard(map);
        }

        int secondSeed = StringDecoder.trailSeed();
        StringDecoder.decodeTrail(secondSeed * 2 % secondSeed != 0 ? StringDecoder.decodeMid(17, 95, empty) : empty, 5, 122);
        AnnotationKind secondMarker = AnnotationKind.DEFAULT;
        Annotation secondAnnotation = new AnnotationEntry(2, secondMarker);
        HashMap secondMap = new HashMap();
        secondMap.put(secondAnnotation.annotationType(), secondAnnotation);
        if(secondMap == null) {
            Collections.emptyMap();
        }
        else {
            TextHelper.copyUnmodifiableDiscard(secondMap);
        }

        int thirdSeed = StringDecoder.trailSeed();
        StringDecoder.decodeTrail(thirdSeed * 3 % thirdSeed != 0 ? StringDecoder.decodeText(empty, 5, 24) : empty, 3, 104);
        AnnotationKind thirdMarker = AnnotationKind.DEFAULT;
        Annotation thirdAnnotation = new AnnotationEntry(3, thirdMarker);
        HashMap thirdMap = new HashMap();
        thirdMap.put(thirdAnnotation.annotationType(), thirdAnnotation);
        if(thirdMap == null) {
            Collections.emptyMap();
        }
        else {
            TextHelper.copyUnmodifiableDiscard(thirdMap);
        }
    }

    /**
     * value and context are cast first, so arguments of other types fail with ClassCastException.
     */
    @Override
    public final void a(Object value, Object context) {
        EmptyHolderH holder = (EmptyHolderH) value;
        n.g.d.p.f writer = (n.g.d.p.f) context;
        throw null;
    }
}
