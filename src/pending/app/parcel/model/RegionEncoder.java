package app.parcel.model;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

import app.util.text.TextHelper;

public final class RegionEncoder implements n.g.d.p.e {

    public static final RegionEncoder INSTANCE = new RegionEncoder();

    static {
        // Each field name is decoded and its properties are built, but none of it is stored.
        int seed1 = TextHelper.keySeed();
        TextHelper.decodeKey(4, seed1 * 5 % seed1 == 0 ? "" : TextHelper.decodeLabel("", 111, 26));
        EncodingMode encoding1 = EncodingMode.STRICT;
        Annotation annotation1 = new AnnotationImpl(1, encoding1);
        HashMap properties1 = new HashMap<>();
        properties1.put(annotation1.annotationType(), annotation1);
        if (properties1 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(properties1);
        }
        int seed2 = TextHelper.keySeed();
        TextHelper.decodeKey(4, seed2 * 2 % seed2 == 0 ? "" : TextHelper.decodeSymbol(73, 3, ""));
        EncodingMode encoding2 = EncodingMode.STRICT;
        Annotation annotation2 = new AnnotationImpl(2, encoding2);
        HashMap properties2 = new HashMap<>();
        properties2.put(annotation2.annotationType(), annotation2);
        if (properties2 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(properties2);
        }
        int seed3 = TextHelper.keySeed();
        TextHelper.decodeKey(1, seed3 * 2 % seed3 != 0 ? TextHelper.decodeToken("", 10) : "");
        EncodingMode encoding3 = EncodingMode.STRICT;
        Annotation annotation3 = new AnnotationImpl(3, encoding3);
        HashMap properties3 = new HashMap<>();
        properties3.put(annotation3.annotationType(), annotation3);
        if (properties3 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(properties3);
        }
        int seed4 = TextHelper.keySeed();
        TextHelper.decodeKey(5, seed4 * 2 % seed4 == 0 ? "" : TextHelper.decodeTag("", 68, 81));
        EncodingMode encoding4 = EncodingMode.STRICT;
        Annotation annotation4 = new AnnotationImpl(4, encoding4);
        HashMap properties4 = new HashMap<>();
        properties4.put(annotation4.annotationType(), annotation4);
        if (properties4 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(properties4);
        }
        int seed5 = TextHelper.keySeed();
        TextHelper.decodeKey(1, seed5 * 4 % seed5 != 0 ? TextHelper.decodeText(37, "") : "");
        EncodingMode encoding5 = EncodingMode.STRICT;
        Annotation annotation5 = new AnnotationImpl(5, encoding5);
        HashMap properties5 = new HashMap<>();
        properties5.put(annotation5.annotationType(), annotation5);
        if (properties5 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(properties5);
        }
        int seed6 = TextHelper.keySeed();
        TextHelper.decodeKey(1, seed6 * 5 % seed6 == 0 ? "" : TextHelper.decodeToken("", 60));
        EncodingMode encoding6 = EncodingMode.STRICT;
        Annotation annotation6 = new AnnotationImpl(6, encoding6);
        HashMap properties6 = new HashMap<>();
        properties6.put(annotation6.annotationType(), annotation6);
        if (properties6 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(properties6);
        }
        int seed7 = TextHelper.keySeed();
        TextHelper.decodeKey(2, seed7 * 3 % seed7 != 0 ? TextHelper.decodeSymbol(8, 26, "") : "");
        EncodingMode encoding7 = EncodingMode.STRICT;
        Annotation annotation7 = new AnnotationImpl(7, encoding7);
        HashMap properties7 = new HashMap<>();
        properties7.put(annotation7.annotationType(), annotation7);
        if (properties7 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(properties7);
        }
    }

    @Override
    public final void a(Object o, Object o2) {
        EmptyHolderE o3 = (EmptyHolderE) o;
        n.g.d.p.f o4 = (n.g.d.p.f) o2;
        // Always throws a NullPointerException.
        throw null;
    }
}
