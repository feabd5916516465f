/*
 * Provides one shared encoder for WifiSpareE values. Its static initializer runs once at class
 * load and handles field tags 1, 2 and 3 in order. Each tag becomes an AnnotationEntry of DEFAULT
 * kind, held alone in a new HashMap under its annotation type, and the map goes to
 * TextHelper.copyUnmodifiableDiscard. encode expects a WifiSpareE and the writer type.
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

public final class WifiSpareEEncoder implements ValueEncoder {
    /**
     * Every caller uses this one instance, and the class keeps no other state.
     */
    public static final WifiSpareEEncoder INSTANCE = new WifiSpareEEncoder();

    // Builds the annotation maps for the record's field tags 1 to 3.
    static {
        int firstKey = StringDecoder.modulus();
        StringDecoder.unmask(4, firstKey * 5 % firstKey == 0 ? "" : StringDecoder.unscramble(55, ""));
        AnnotationKind firstKind = AnnotationKind.DEFAULT;
        // AnnotationEntry takes the field tag and then the kind. The three blocks differ only in
        // the tag.
        Annotation firstTag = new AnnotationEntry(1, firstKind);
        HashMap firstTags = new HashMap<>();
        // Because each map is new and gets one put keyed by annotationType(), it holds exactly one
        // entry.
        firstTags.put(firstTag.annotationType(), firstTag);
        if (firstTags == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(firstTags);
        }
        int secondKey = StringDecoder.modulus();
        StringDecoder.unmask(2, secondKey * 3 % secondKey == 0 ? "" : StringDecoder.expand("", 39, 47));
        AnnotationKind secondKind = AnnotationKind.DEFAULT;
        Annotation secondTag = new AnnotationEntry(2, secondKind);
        HashMap secondTags = new HashMap<>();
        secondTags.put(secondTag.annotationType(), secondTag);
        if (secondTags == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(secondTags);
        }
        int thirdKey = StringDecoder.modulus();
        StringDecoder.unmask(5, thirdKey * 4 % thirdKey != 0 ? StringDecoder.restore(83, 126, "") : "");
        AnnotationKind thirdKind = AnnotationKind.DEFAULT;
        Annotation thirdTag = new AnnotationEntry(3, thirdKind);
        HashMap thirdTags = new HashMap<>();
        thirdTags.put(thirdTag.annotationType(), thirdTag);
        if (thirdTags == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(thirdTags);
        }
    }

    @Override
    public final void encode(Object value, Object output) {
        // Both casts throw ClassCastException if value is not a WifiSpareE or output is not the
        // writer type.
        WifiSpareE wifiSpareE = (WifiSpareE) value;
        n.g.d.p.f writer = (n.g.d.p.f) output;
        throw null;
    }
}
