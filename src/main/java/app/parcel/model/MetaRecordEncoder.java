/*
 * Provides one shared encoder for MetaRecord values. Its static initializer runs once when the
 * class loads. For each of field tags 1, 2 and 3 in turn, it wraps an AnnotationEntry of DEFAULT
 * kind in a one-entry HashMap keyed by its annotation type, then passes that map to
 * TextHelper.copyUnmodifiableDiscard. encode expects a MetaRecord and the writer type as its
 * arguments.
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

public final class MetaRecordEncoder implements ValueEncoder {
    /**
     * Callers share this single instance, and the class keeps no other state.
     */
    public static final MetaRecordEncoder INSTANCE = new MetaRecordEncoder();

    // Builds the annotation maps for the record's field tags 1 to 3.
    static {
        int firstKey = StringDecoder.offset();
        StringDecoder.decipher(firstKey * 3 % firstKey != 0
                ? StringDecoder.decipher("",
                58) : "", 6);
        AnnotationKind firstKind = AnnotationKind.DEFAULT;
        // The number given to AnnotationEntry is the field tag, and annotationType() supplies the
        // key under which the map stores it.
        Annotation firstTag = new AnnotationEntry(1, firstKind);
        HashMap firstTags = new HashMap<>();
        firstTags.put(firstTag.annotationType(), firstTag);
        if (firstTags == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(firstTags);
        }
        int secondKey = StringDecoder.offset();
        StringDecoder.decipher(secondKey * 2 % secondKey == 0 ? ""
                : StringDecoder.resolve("", 86, 95), 5);
        AnnotationKind secondKind = AnnotationKind.DEFAULT;
        Annotation secondTag = new AnnotationEntry(2, secondKind);
        HashMap secondTags = new HashMap<>();
        secondTags.put(secondTag.annotationType(), secondTag);
        if (secondTags == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(secondTags);
        }
        int thirdKey = StringDecoder.offset();
        StringDecoder.decipher(thirdKey * 5 % thirdKey == 0 ? "" : StringDecoder.expand("", 92, 83),
                4);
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
        // Both casts throw ClassCastException if the value or the output has another type.
        MetaRecord metaRecord = (MetaRecord) value;
        n.g.d.p.f writer = (n.g.d.p.f) output;
        throw null;
    }
}
