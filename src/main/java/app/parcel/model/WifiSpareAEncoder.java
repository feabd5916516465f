/*
 * Provides one shared encoder for WifiSpareA values. Its static initializer runs once at class
 * load. For each of field tags 1, 2 and 3 it builds an AnnotationEntry of DEFAULT kind, places it
 * alone in a new HashMap under its annotation type, and passes the map to
 * TextHelper.copyUnmodifiableDiscard. encode expects a WifiSpareA and the writer type.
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

public final class WifiSpareAEncoder implements ValueEncoder {
    /**
     * All callers share this single instance, and the class has no other fields.
     */
    public static final WifiSpareAEncoder INSTANCE = new WifiSpareAEncoder();

    // Builds the annotation maps for the record's field tags 1 to 3.
    static {
        int firstKey = StringDecoder.seed();
        StringDecoder.decode(firstKey * 5 % firstKey != 0 ? StringDecoder.reveal(81, 41, "")
                : "", 5);
        AnnotationKind firstKind = AnnotationKind.DEFAULT;
        // The first argument is the field tag and the second the kind. Only the tag changes
        // between the three blocks.
        Annotation firstTag = new AnnotationEntry(1, firstKind);
        HashMap firstTags = new HashMap<>();
        // A fresh map with one put keyed by annotationType() holds exactly one entry.
        firstTags.put(firstTag.annotationType(), firstTag);
        if (firstTags == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(firstTags);
        }
        int secondKey = StringDecoder.seed();
        StringDecoder.decode(secondKey * 2 % secondKey == 0 ? "" : StringDecoder.decipher("", 53), 5);
        AnnotationKind secondKind = AnnotationKind.DEFAULT;
        Annotation secondTag = new AnnotationEntry(2, secondKind);
        HashMap secondTags = new HashMap<>();
        secondTags.put(secondTag.annotationType(), secondTag);
        if (secondTags == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(secondTags);
        }
        int thirdKey = StringDecoder.seed();
        StringDecoder.decode(thirdKey * 2 % thirdKey == 0 ? "" : StringDecoder.reveal(4, 52, ""), 3);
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
        // Both casts throw ClassCastException if value is not a WifiSpareA or output is not the
        // writer type.
        WifiSpareA wifiSpareA = (WifiSpareA) value;
        n.g.d.p.f writer = (n.g.d.p.f) output;
        throw null;
    }
}
