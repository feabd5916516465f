/*
 * Provides one shared encoder for ReservedStubC values. When the class loads, its static
 * initializer handles field tags 1 to 4 in ascending order, one block per tag. Each tag gets an
 * AnnotationEntry of DEFAULT kind, stored in its own one-entry HashMap under its annotation type,
 * and that map is passed to TextHelper.copyUnmodifiableDiscard. encode expects a ReservedStubC and
 * the writer type.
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

public final class ReservedStubCEncoder implements ValueEncoder {
    /**
     * One instance serves all callers, and the class holds no other fields.
     */
    public static final ReservedStubCEncoder INSTANCE = new ReservedStubCEncoder();

    // Builds the annotation maps for the record's field tags 1 to 4.
    static {
        int firstKey = StringDecoder.base();
        StringDecoder.unwrap(67, 2,
                firstKey * 4 % firstKey != 0 ? StringDecoder.unscramble(81, "") : "");
        AnnotationKind firstKind = AnnotationKind.DEFAULT;
        // AnnotationEntry takes the tag number first and the kind second. The later blocks differ
        // only in that number.
        Annotation firstTag = new AnnotationEntry(1, firstKind);
        HashMap firstTags = new HashMap<>();
        // Each map is fresh and receives a single put, so keying by annotationType() leaves it
        // with exactly one entry.
        firstTags.put(firstTag.annotationType(), firstTag);
        if (firstTags == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(firstTags);
        }
        int secondKey = StringDecoder.base();
        StringDecoder.unwrap(114, 2, secondKey * 4 % secondKey != 0 ? StringDecoder.translate("", 59, 1) : "");
        AnnotationKind secondKind = AnnotationKind.DEFAULT;
        Annotation secondTag = new AnnotationEntry(2, secondKind);
        HashMap secondTags = new HashMap<>();
        secondTags.put(secondTag.annotationType(), secondTag);
        if (secondTags == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(secondTags);
        }
        int thirdKey = StringDecoder.base();
        StringDecoder.unwrap(90, 2, thirdKey * 4 % thirdKey == 0 ? "" : StringDecoder.expand("", 11, 45));
        AnnotationKind thirdKind = AnnotationKind.DEFAULT;
        Annotation thirdTag = new AnnotationEntry(3, thirdKind);
        HashMap thirdTags = new HashMap<>();
        thirdTags.put(thirdTag.annotationType(), thirdTag);
        if (thirdTags == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(thirdTags);
        }
        int fourthKey = StringDecoder.base();
        StringDecoder.unwrap(102, 1, fourthKey * 4 % fourthKey != 0 ? StringDecoder.translate("", 52, 120) : "");
        AnnotationKind fourthKind = AnnotationKind.DEFAULT;
        // Tag 4 is the last field tag these maps cover.
        Annotation fourthTag = new AnnotationEntry(4, fourthKind);
        HashMap fourthTags = new HashMap<>();
        fourthTags.put(fourthTag.annotationType(), fourthTag);
        if (fourthTags == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(fourthTags);
        }
    }

    @Override
    public final void encode(Object value, Object output) {
        // Both casts throw ClassCastException when value is not a ReservedStubC or output is not
        // the writer type.
        ReservedStubC reservedStubC = (ReservedStubC) value;
        n.g.d.p.f writer = (n.g.d.p.f) output;
        throw null;
    }
}
