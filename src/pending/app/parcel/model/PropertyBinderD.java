package app.parcel.model;

import app.encoding.FieldWriter;
import app.encoding.RecordEncoder;
import app.util.text.TextHelper;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import unnamed.StringUnscrambler;

public final class PropertyBinderD implements RecordEncoder {
    public static final PropertyBinderD INSTANCE = new PropertyBinderD();

    // Field descriptors are built here and then discarded.
    static {
        int key = StringUnscrambler.unscrambleKey();
        StringUnscrambler.unscramble(102, 5, key * 2 % key == 0 ? "" : StringUnscrambler.decode("", 64, 29));
        IntegerEncoding encoding = IntegerEncoding.DEFAULT;
        Annotation annotation = new TagAnnotation(1, encoding);
        HashMap map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        if (map == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(map);
        }
        int key1 = StringUnscrambler.unscrambleKey();
        StringUnscrambler.unscramble(95, 3, key1 * 4 % key1 != 0 ? StringUnscrambler.unpack(126, 20, "") : "");
        IntegerEncoding encoding1 = IntegerEncoding.DEFAULT;
        Annotation annotation1 = new TagAnnotation(2, encoding1);
        HashMap map1 = new HashMap<>();
        map1.put(annotation1.annotationType(), annotation1);
        if (map1 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(map1);
        }
        int key2 = StringUnscrambler.unscrambleKey();
        StringUnscrambler.unscramble(52, 5,
                key2 * 5 % key2 == 0 ? "" : StringUnscrambler.decipher("", 30, 111));
        IntegerEncoding encoding2 = IntegerEncoding.DEFAULT;
        Annotation annotation2 = new TagAnnotation(3, encoding2);
        HashMap map2 = new HashMap<>();
        map2.put(annotation2.annotationType(), annotation2);
        if (map2 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(map2);
        }
        int key3 = StringUnscrambler.unscrambleKey();
        StringUnscrambler.unscramble(28, 2,
                key3 * 2 % key3 == 0 ? ""
                : StringUnscrambler.untangle(78, ""));
        IntegerEncoding encoding3 = IntegerEncoding.DEFAULT;
        Annotation annotation3 = new TagAnnotation(4, encoding3);
        HashMap map3 = new HashMap<>();
        map3.put(annotation3.annotationType(), annotation3);
        if (map3 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(map3);
        }
        int key4 = StringUnscrambler.unscrambleKey();
        StringUnscrambler.unscramble(27, 2,
                key4 * 3 % key4 == 0 ? ""
                : StringUnscrambler.restore("", 107, 36));
        IntegerEncoding encoding4 = IntegerEncoding.DEFAULT;
        Annotation annotation4 = new TagAnnotation(5, encoding4);
        HashMap map4 = new HashMap<>();
        map4.put(annotation4.annotationType(), annotation4);
        if (map4 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(map4);
        }
    }

    @Override
    public final void encode(Object o, Object o1) {
        ReservedSlotTwo value = (ReservedSlotTwo) o;
        FieldWriter field = (FieldWriter) o1;
        // Always fails with a NullPointerException.
        throw null;
    }
}
