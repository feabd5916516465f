/*
 * Singleton encoder for ReservedHolderSix values. At class load, two steps each draw a seed from
 * StringDecoder.blockSeed and call decodeBlock with an argument picked by a seed check. Each step
 * then maps an AnnotationEntry, numbered 1 and then 2, from its annotation type.
 */
package app.parcel.model;

import app.codec.rules.AnnotationEntry;
import app.codec.rules.AnnotationKind;

import app.util.text.TextHelper;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import unnamed.StringDecoder;

public final class SessionEncoder implements n.g.d.p.e {
    public static final SessionEncoder INSTANCE = new SessionEncoder();

    static {
        int seed = StringDecoder.blockSeed();
        String empty = "";
        // Seed 7 gives 14 % 7 = 0, so the empty literal goes to decodeBlock; decodeText is picked
        // only on int overflow, and a zero seed throws ArithmeticException.
        StringDecoder.decodeBlock(seed * 2 % seed != 0 ? StringDecoder.decodeText(empty, 63, 104) : empty, 2, 112);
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

        int secondSeed = StringDecoder.blockSeed();
        StringDecoder.decodeBlock(secondSeed * 5 % secondSeed == 0 ? "" : StringDecoder.decodeOffset(63, 75, ""), 2, 9);
        // The first step's marker variable is reused here and again holds AnnotationKind.DEFAULT.
        marker = AnnotationKind.DEFAULT;
        Annotation secondAnnotation = new AnnotationEntry(2, marker);
        HashMap secondMap = new HashMap();
        secondMap.put(secondAnnotation.annotationType(), secondAnnotation);
        if(secondMap == null) {
            Collections.emptyMap();
        }
        else {
            TextHelper.copyUnmodifiableDiscard(secondMap);
        }
    }

    @Override
    public final void a(Object value, Object context) {
        ReservedHolderSix holder = (ReservedHolderSix)value;
        n.g.d.p.f writer = (n.g.d.p.f)context;
        throw null;
    }
}
