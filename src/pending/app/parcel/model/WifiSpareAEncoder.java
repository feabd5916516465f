package app.parcel.model;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

import app.encoding.FieldWriter;
import app.encoding.ValueEncoder;
import app.util.text.TextHelper;
import unnamed.StringDecoder;

public final class WifiSpareAEncoder implements ValueEncoder {
    public static final WifiSpareAEncoder INSTANCE = new WifiSpareAEncoder();

    // Builds the annotation maps for the record's field tags 1 to 3.
    static {
        int firstKey = StringDecoder.seed();
        StringDecoder.decode(firstKey * 5 % firstKey != 0 ? StringDecoder.reveal(81, 41, "")
                : "", 5);
        ValueKind firstKind = ValueKind.DEFAULT;
        Annotation firstTag = new FieldTag(1, firstKind);
        HashMap firstTags = new HashMap<>();
        firstTags.put(firstTag.annotationType(), firstTag);
        if (firstTags == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(firstTags);
        }
        int secondKey = StringDecoder.seed();
        StringDecoder.decode(secondKey * 2 % secondKey == 0 ? "" : StringDecoder.decipher("", 53), 5);
        ValueKind secondKind = ValueKind.DEFAULT;
        Annotation secondTag = new FieldTag(2, secondKind);
        HashMap secondTags = new HashMap<>();
        secondTags.put(secondTag.annotationType(), secondTag);
        if (secondTags == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(secondTags);
        }
        int thirdKey = StringDecoder.seed();
        StringDecoder.decode(thirdKey * 2 % thirdKey == 0 ? "" : StringDecoder.reveal(4, 52, ""), 3);
        ValueKind thirdKind = ValueKind.DEFAULT;
        Annotation thirdTag = new FieldTag(3, thirdKind);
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
        WifiSpareA wifiSpareA = (WifiSpareA) value;
        FieldWriter writer = (FieldWriter) output;
        throw null;
    }
}
