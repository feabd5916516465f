/*
 * A single shared instance whose a method takes an EmptyMarkerB2 value, plus a class initializer
 * that repeats one block twelve times in source order. Each block takes a seed from
 * StringDecoder.x0 and calls StringDecoder.y0 with a string chosen by a modulo test on the seed
 * and two block-specific integers. It then builds an AnnotationEntry tagged with the block's
 * position, 1 to 12, and AnnotationKind.DEFAULT, stores it in a new HashMap under its annotation
 * type, and passes that map to TextHelper.copyProperties.
 */
package app.parcel.model;

import app.codec.rules.AnnotationEntry;
import app.codec.rules.AnnotationKind;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

import app.util.text.TextHelper;
import unnamed.StringDecoder;

public final class AnnotatedEncoderThree implements n.g.d.p.e {
    public static final AnnotatedEncoderThree INSTANCE = new AnnotatedEncoderThree();

    @Override
    public final void a(Object value, Object output) {
        EmptyMarkerB2 emptyMarkerB2 = (EmptyMarkerB2) value;
        n.g.d.p.f writer = (n.g.d.p.f) output;
        throw null;
    }

    static {
        int seed1 = StringDecoder.x0();
        // seed * 2 % seed is 0 for any nonzero seed that does not overflow when doubled: 9 gives
        // 18 % 9 = 0, so y0 gets the empty string and m1 is not called. Integer.MAX_VALUE wraps to
        // -2, which leaves remainder -2 and calls m1. A zero seed throws ArithmeticException and
        // the class fails to initialize.
        StringDecoder.y0(seed1 * 2 % seed1 == 0 ? "" : StringDecoder.m1(11, 46, ""),
                25, 6);
        AnnotationKind encoding1 = AnnotationKind.DEFAULT;
        Annotation annotation1 = new AnnotationEntry(1, encoding1);
        HashMap map1 = new HashMap<>();
        map1.put(annotation1.annotationType(), annotation1);
        // map1 is assigned a new HashMap just above, so copyProperties receives it. The same holds
        // in every block.
        if (map1 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyProperties(map1);
        }
        int seed2 = StringDecoder.x0();
        StringDecoder.y0(seed2 * 2 % seed2 == 0 ? "" : StringDecoder.y0("", 12, 98), 57, 2);
        AnnotationKind encoding2 = AnnotationKind.DEFAULT;
        Annotation annotation2 = new AnnotationEntry(2, encoding2);
        HashMap map2 = new HashMap<>();
        map2.put(annotation2.annotationType(), annotation2);
        if (map2 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyProperties(map2);
        }
        int seed3 = StringDecoder.x0();
        // Multiplier 4 behaves like 2: seed 5 gives 20 % 5 = 0. A nonzero remainder needs a
        // product that wraps past the int range.
        StringDecoder.y0(seed3 * 4 % seed3 == 0 ? "" : StringDecoder.R("", 1), 102, 5);
        AnnotationKind encoding3 = AnnotationKind.DEFAULT;
        Annotation annotation3 = new AnnotationEntry(3, encoding3);
        HashMap map3 = new HashMap<>();
        map3.put(annotation3.annotationType(), annotation3);
        if (map3 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyProperties(map3);
        }
        int seed4 = StringDecoder.x0();
        // Here the comparison is != 0, so k1 runs only on a nonzero remainder; seed 3 gives 12 % 3
        // = 0 and passes the empty string. The trailing 102 and 5 repeat the previous block's.
        StringDecoder.y0(seed4 * 4 % seed4 != 0 ? StringDecoder.k1("", 45, 35) : "", 102, 5);
        AnnotationKind encoding4 = AnnotationKind.DEFAULT;
        Annotation annotation4 = new AnnotationEntry(4, encoding4);
        HashMap map4 = new HashMap<>();
        map4.put(annotation4.annotationType(), annotation4);
        if (map4 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyProperties(map4);
        }
        int seed5 = StringDecoder.x0();
        StringDecoder.y0(seed5 * 4 % seed5 == 0 ? "" : StringDecoder.t1("", 57, 27), 15, 5);
        AnnotationKind encoding5 = AnnotationKind.DEFAULT;
        Annotation annotation5 = new AnnotationEntry(5, encoding5);
        HashMap map5 = new HashMap<>();
        map5.put(annotation5.annotationType(), annotation5);
        if (map5 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyProperties(map5);
        }
        int seed6 = StringDecoder.x0();
        // Multiplier 3 changes nothing for small seeds: 10 gives 30 % 10 = 0, so y0 gets the empty
        // string with 87 and 5.
        StringDecoder.y0(seed6 * 3 % seed6 == 0 ? "" : StringDecoder.o1("", 22), 87, 5);
        AnnotationKind encoding6 = AnnotationKind.DEFAULT;
        Annotation annotation6 = new AnnotationEntry(6, encoding6);
        HashMap map6 = new HashMap<>();
        map6.put(annotation6.annotationType(), annotation6);
        if (map6 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyProperties(map6);
        }
        int seed7 = StringDecoder.x0();
        StringDecoder.y0(seed7 * 2 % seed7 == 0 ? "" : StringDecoder.t1("", 58, 97),
                3, 2);
        AnnotationKind encoding7 = AnnotationKind.DEFAULT;
        Annotation annotation7 = new AnnotationEntry(7, encoding7);
        HashMap map7 = new HashMap<>();
        map7.put(annotation7.annotationType(), annotation7);
        if (map7 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyProperties(map7);
        }
        int seed8 = StringDecoder.x0();
        StringDecoder.y0(seed8 * 5 % seed8 == 0 ? "" : StringDecoder.m1(84, 16, ""), 83, 2);
        AnnotationKind encoding8 = AnnotationKind.DEFAULT;
        Annotation annotation8 = new AnnotationEntry(8, encoding8);
        HashMap map8 = new HashMap<>();
        map8.put(annotation8.annotationType(), annotation8);
        if (map8 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyProperties(map8);
        }
        int seed9 = StringDecoder.x0();
        StringDecoder.y0(seed9 * 2 % seed9 == 0 ? "" : StringDecoder.R("", 1), 115, 4);
        AnnotationKind encoding9 = AnnotationKind.DEFAULT;
        Annotation annotation9 = new AnnotationEntry(9, encoding9);
        HashMap map9 = new HashMap<>();
        map9.put(annotation9.annotationType(), annotation9);
        if (map9 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyProperties(map9);
        }
        int seed10 = StringDecoder.x0();
        StringDecoder.y0(seed10 * 4 % seed10 == 0 ? "" : StringDecoder.m1(100, 1, ""), 109, 6);
        AnnotationKind encoding10 = AnnotationKind.DEFAULT;
        Annotation annotation10 = new AnnotationEntry(10, encoding10);
        HashMap map10 = new HashMap<>();
        map10.put(annotation10.annotationType(), annotation10);
        if (map10 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyProperties(map10);
        }
        int seed11 = StringDecoder.x0();
        // Another inverted test: for seed 6, 18 % 6 = 0 makes the condition false, so Y0 is
        // skipped.
        StringDecoder.y0(seed11 * 3 % seed11 != 0 ? StringDecoder.Y0(51, "") : "", 111, 6);
        AnnotationKind encoding11 = AnnotationKind.DEFAULT;
        Annotation annotation11 = new AnnotationEntry(11, encoding11);
        HashMap map11 = new HashMap<>();
        map11.put(annotation11.annotationType(), annotation11);
        if (map11 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyProperties(map11);
        }
        int seed12 = StringDecoder.x0();
        StringDecoder.y0(seed12 * 5 % seed12 != 0 ? StringDecoder.o1("", 35) : "", 19, 6);
        AnnotationKind encoding12 = AnnotationKind.DEFAULT;
        Annotation annotation12 = new AnnotationEntry(12, encoding12);
        HashMap map12 = new HashMap<>();
        map12.put(annotation12.annotationType(), annotation12);
        if (map12 == null) {
            Collections.emptyMap();
        } else {
            // This is the last block. INSTANCE, declared above the initializer, was created before
            // any block ran.
            TextHelper.copyProperties(map12);
        }
    }
}
