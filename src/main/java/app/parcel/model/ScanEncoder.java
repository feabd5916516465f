/*
 * Singleton encoder for ScanStub values. At class load, two steps each draw a seed from
 * StringDecoder.midSeed and call decodeMid with an argument picked by a seed check. Each step then
 * maps an AnnotationEntry, numbered 1 and then 2, from its annotation type.
 */
package app.parcel.model;

import app.codec.rules.AnnotationEntry;
import app.codec.rules.AnnotationKind;

import app.util.text.TextHelper;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import unnamed.StringDecoder;

public final class ScanEncoder implements n.g.d.p.e {
    public static final ScanEncoder INSTANCE = new ScanEncoder();

    static {
        int seed = StringDecoder.midSeed();
        String empty = "";
        // This check uses == 0 to choose the empty literal, and seed 6 gives 12 % 6 = 0; a zero
        // seed throws ArithmeticException and fails class loading.
        StringDecoder.decodeMid(81, 3, seed * 2 % seed == 0 ? empty : StringDecoder.decodeTrail(empty, 121, 1));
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

        int secondSeed = StringDecoder.midSeed();
        StringDecoder.decodeMid(5, 1, secondSeed * 3 % secondSeed == 0 ? empty : StringDecoder.decodeOffset(79, 23, empty));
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
    }

    /**
     * Arguments of other types fail at the casts with ClassCastException.
     */
    @Override
    public final void a(Object value, Object context) {
        ScanStub stub = (ScanStub) value;
        n.g.d.p.f writer = (n.g.d.p.f) context;
        throw null;
    }
}
