package app.parcel.model;

import java.util.Collections;
import java.util.HashMap;

import app.encoding.FieldWriter;
import app.encoding.ValueEncoder;
import app.util.text.TextHelper;
import unnamed.StringDecoder;

public final class AnnotationEncoderThree implements ValueEncoder {
    public static final AnnotationEncoderThree INSTANCE;

    static {
        AnnotationEncoderThree annotationEncoderThree = new AnnotationEncoderThree();
        INSTANCE = annotationEncoderThree;
        int firstGuard = StringDecoder.guardFactor();
        StringDecoder.decodeKeyed(5, (firstGuard * 3) % firstGuard == 0 ? "" : StringDecoder.decodeChars("", 28));
        AnnotationImpl annotation = new AnnotationImpl(1, DefaultMarker.DEFAULT);
        HashMap hashMap = new HashMap();
        hashMap.put(annotation.annotationType(), annotation);
        if (hashMap == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(hashMap);
        }
        int secondGuard = StringDecoder.guardFactor();
        StringDecoder.decodeKeyed(4, (secondGuard * 3) % secondGuard != 0 ? StringDecoder.decodeChars("", 46) : "");
        AnnotationImpl annotation2 = new AnnotationImpl(2, DefaultMarker.DEFAULT);
        HashMap hashMap2 = new HashMap();
        hashMap2.put(annotation2.annotationType(), annotation2);
        if (hashMap2 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(hashMap2);
        }
        int thirdGuard = StringDecoder.guardFactor();
        StringDecoder.decodeKeyed(4, (thirdGuard * 4) % thirdGuard == 0 ? "" : StringDecoder.decodeText(120, ""));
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
        ReservedThree value = (ReservedThree) obj;
        FieldWriter objectEncoderContext = (FieldWriter) obj2;
        throw null;
    }
}
