package app.parcel.model;

import java.util.Collections;
import java.util.HashMap;

import app.encoding.FieldWriter;
import app.encoding.ValueEncoder;
import app.util.text.TextHelper;
import unnamed.StringDecoder;

public final class AnnotationEncoderOne implements ValueEncoder {
    public static final AnnotationEncoderOne INSTANCE = new AnnotationEncoderOne();

    static {
        int firstGuard = StringDecoder.guardNumber();
        StringDecoder.decodeText(3, (firstGuard * 3) % firstGuard == 0 ? "" : StringDecoder.decodeText(72, ""));
        AnnotationImpl annotation = new AnnotationImpl(1, DefaultMarker.DEFAULT);
        HashMap hashMap = new HashMap();
        hashMap.put(annotation.annotationType(), annotation);
        if (hashMap == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(hashMap);
        }
        int secondGuard = StringDecoder.guardNumber();
        StringDecoder.decodeText(2, (secondGuard * 3) % secondGuard != 0 ? StringDecoder.decodeChars("", 123) : "");
        AnnotationImpl annotation2 = new AnnotationImpl(2, DefaultMarker.DEFAULT);
        HashMap hashMap2 = new HashMap();
        hashMap2.put(annotation2.annotationType(), annotation2);
        if (hashMap2 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(hashMap2);
        }
        int thirdGuard = StringDecoder.guardNumber();
        StringDecoder.decodeText(3, (thirdGuard * 3) % thirdGuard != 0 ? StringDecoder.decodeText(52, "") : "");
        AnnotationImpl annotation3 = new AnnotationImpl(3, DefaultMarker.DEFAULT);
        HashMap hashMap3 = new HashMap();
        hashMap3.put(annotation3.annotationType(), annotation3);
        if (hashMap3 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(hashMap3);
        }
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        EmptyHolderC2 fileZipHeaderBarcodeReference = (EmptyHolderC2) obj;
        FieldWriter objectEncoderContext = (FieldWriter) obj2;
        throw null;
    }
}
