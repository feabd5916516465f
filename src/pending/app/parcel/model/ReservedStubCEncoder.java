package app.parcel.model;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

import app.encoding.FieldWriter;
import app.encoding.ValueEncoder;
import app.util.text.TextHelper;
import unnamed.StringDecoder;

public final class ReservedStubCEncoder implements ValueEncoder {
    public static final ReservedStubCEncoder INSTANCE = new ReservedStubCEncoder();

    // Builds the annotation maps for the record's field tags 1 to 4.
    static {
        int firstKey = StringDecoder.base();
        StringDecoder.unwrap(67, 2,
                firstKey * 4 % firstKey != 0 ? StringDecoder.unscramble(81, "") : "");
        ValueKind firstKind = ValueKind.DEFAULT;
        Annotation firstTag = new FieldTag(1, firstKind);
        HashMap firstTags = new HashMap<>();
        firstTags.put(firstTag.annotationType(), firstTag);
        if (firstTags == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(firstTags);
        }
        int secondKey = StringDecoder.base();
        StringDecoder.unwrap(114, 2, secondKey * 4 % secondKey != 0 ? StringDecoder.translate("", 59, 1) : "");
        ValueKind secondKind = ValueKind.DEFAULT;
        Annotation secondTag = new FieldTag(2, secondKind);
        HashMap secondTags = new HashMap<>();
        secondTags.put(secondTag.annotationType(), secondTag);
        if (secondTags == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(secondTags);
        }
        int thirdKey = StringDecoder.base();
        StringDecoder.unwrap(90, 2, thirdKey * 4 % thirdKey == 0 ? "" : StringDecoder.expand("", 11, 45));
        ValueKind thirdKind = ValueKind.DEFAULT;
        Annotation thirdTag = new FieldTag(3, thirdKind);
        HashMap thirdTags = new HashMap<>();
        thirdTags.put(thirdTag.annotationType(), thirdTag);
        if (thirdTags == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(thirdTags);
        }
        int fourthKey = StringDecoder.base();
        StringDecoder.unwrap(102, 1, fourthKey * 4 % fourthKey != 0 ? StringDecoder.translate("", 52, 120) : "");
        ValueKind fourthKind = ValueKind.DEFAULT;
        Annotation fourthTag = new FieldTag(4, fourthKind);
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
        ReservedStubC reservedStubC = (ReservedStubC) value;
        FieldWriter writer = (FieldWriter) output;
        throw null;
    }
}
