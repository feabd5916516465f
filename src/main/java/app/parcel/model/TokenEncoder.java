/*
 * Singleton encoder for ScanHolder values whose static initialiser runs three like steps when the
 * class loads. Each step draws a seed from StringDecoder.textSeed and calls decodeText with a
 * first argument picked by a seed check. It then builds a one-entry map from an AnnotationEntry's
 * annotation type to that entry, numbered 1, 2 and 3. Any exception there, such as a zero seed in
 * the modulo, fails class initialisation, and every later use of the class fails too.
 */
package app.parcel.model;

import app.codec.rules.AnnotationEntry;
import app.codec.rules.AnnotationKind;

import app.util.text.TextHelper;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import unnamed.StringDecoder;

public final class TokenEncoder implements n.g.d.p.e {
    public static final TokenEncoder INSTANCE = new TokenEncoder();

    static {
        int seed = StringDecoder.textSeed();
        String empty = "";
        // With seed 2, 2 * 5 = 10 and 10 % 2 = 0, so the empty literal is passed; decodeChar runs
        // only if the product overflows int.
        StringDecoder.decodeText(seed * 5 % seed == 0 ? empty : StringDecoder.decodeChar(empty, 118), 17, 1);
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

        int secondSeed = StringDecoder.textSeed();
        StringDecoder.decodeText(secondSeed * 5 % secondSeed != 0 ? StringDecoder.decodeHead(empty, 32) : empty, 41, 2);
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

        int thirdSeed = StringDecoder.textSeed();
        StringDecoder.decodeText(thirdSeed * 3 % thirdSeed == 0 ? empty : StringDecoder.decodeShort(36, empty), 71, 3);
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
     * Both arguments are cast first, so other types fail with ClassCastException.
     */
    @Override
    public final void a(Object value, Object context) {
        ScanHolder holder = (ScanHolder) value;
        n.g.d.p.f writer = (n.g.d.p.f) context;
        throw null;
    }
}
