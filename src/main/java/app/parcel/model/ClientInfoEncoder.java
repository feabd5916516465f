/*
 * Singleton encoder for ReservedMarkerB values; when the class loads, its static initialiser runs
 * one seed-checked decodeHead call and builds a one-entry annotation map numbered 1.
 */
package app.parcel.model;

import app.codec.rules.AnnotationEntry;
import app.codec.rules.AnnotationKind;

import app.util.text.TextHelper;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import unnamed.StringDecoder;

public final class ClientInfoEncoder implements n.g.d.p.e {
    public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();

    static {
        // For any nonzero seed whose tripling doesn't overflow, seed * 3 % seed is 0 and the empty
        // literal is used; a zero seed throws ArithmeticException and fails class loading.
        int seed = StringDecoder.headSeed();
        String empty = "";
        StringDecoder.decodeHead(seed * 3 % seed == 0 ? empty : StringDecoder.decodeChar(empty, 118), 1);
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
    }

    @Override
    public final void a(Object value, Object context) {
        ReservedMarkerB marker = (ReservedMarkerB)value;
        n.g.d.p.f writer = (n.g.d.p.f)context;
        throw null;
    }
}
