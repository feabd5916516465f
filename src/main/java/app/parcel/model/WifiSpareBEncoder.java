/*
 * Provides one shared encoder for WifiSpareB values. On class load it wraps a single
 * AnnotationEntry, tag 1 with DEFAULT kind, in a one-entry HashMap keyed by its annotation type.
 * It then hands that map to TextHelper.copyUnmodifiableDiscard.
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

public final class WifiSpareBEncoder implements ValueEncoder {
    public static final WifiSpareBEncoder INSTANCE = new WifiSpareBEncoder();

    // Builds the annotation map for the record's field tag 1.
    static {
        int key = StringDecoder.salt();
        StringDecoder.unscramble(3, key * 2 % key == 0 ? "" : StringDecoder.restore(35, 104, ""));
        AnnotationKind valueKind = AnnotationKind.DEFAULT;
        Annotation annotation = new AnnotationEntry(1, valueKind);
        HashMap map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        if (map == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(map);
        }
    }

    @Override
    public final void encode(Object value, Object output) {
        // Casting throws ClassCastException unless value is a WifiSpareB and output is the writer
        // type.
        WifiSpareB wifiSpareB = (WifiSpareB) value;
        n.g.d.p.f writer = (n.g.d.p.f) output;
        throw null;
    }
}
