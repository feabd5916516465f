/*
 * Singleton encoder for PlaceholderClassB values. When the class loads, two steps each draw a seed
 * from StringDecoder.spanSeed and call decodeSpan with an argument picked by a seed check. Each
 * step then builds a one-entry map keyed by annotation type for an AnnotationEntry, numbered 1 and
 * then 2.
 */
package app.parcel.model;

import app.codec.rules.AnnotationEntry;
import app.codec.rules.AnnotationKind;

import app.util.text.TextHelper;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import unnamed.StringDecoder;

public final class ImageEncoder implements n.g.d.p.e {
    public static final ImageEncoder INSTANCE = new ImageEncoder();

    static {
        int seed = StringDecoder.spanSeed();
        String empty = "";
        // For seed 3, 3 * 5 = 15 and 15 % 3 = 0, so the empty literal is passed; a zero seed
        // throws ArithmeticException during class initialisation.
        StringDecoder.decodeSpan(74, 2, seed * 5 % seed != 0 ? StringDecoder.decodeChar(empty, 123) : empty);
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

        int secondSeed = StringDecoder.spanSeed();
        StringDecoder.decodeSpan(33, 4, secondSeed * 4 % secondSeed != 0 ? StringDecoder.decodeLong(45, empty) : empty);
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
     * Casting first means a value of another type fails with ClassCastException.
     */
    @Override
    public final void a(Object value, Object context) {
        PlaceholderClassB holder = (PlaceholderClassB)value;
        n.g.d.p.f writer = (n.g.d.p.f)context;
        throw null;
    }
}
