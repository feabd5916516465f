/*
 * A single shared instance whose a method takes an OpaqueKey value and an output object. Its class
 * initializer runs six identical blocks in order. Each block draws a seed from StringDecoder.n1
 * and calls StringDecoder.o1 with a string picked by a modulo test on that seed. It then wraps an
 * AnnotationEntry tagged 1 through 6 with AnnotationKind.DEFAULT in a HashMap keyed by its
 * annotation type, and hands the map to TextHelper.copyProperties.
 */
package app.parcel.model;

import app.codec.rules.AnnotationEntry;
import app.codec.rules.AnnotationKind;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

import app.util.text.TextHelper;
import unnamed.StringDecoder;

public final class AnnotatedEncoderOne implements n.g.d.p.e {
    public static final AnnotatedEncoderOne INSTANCE = new AnnotatedEncoderOne();

    @Override
    public final void a(Object value, Object output) {
        OpaqueKey opaqueKey = (OpaqueKey) value;
        n.g.d.p.f writer = (n.g.d.p.f) output;
        throw null;
    }

    static {
        int seed1 = StringDecoder.n1();
        // A nonzero seed that does not overflow when doubled leaves remainder 0, so the empty
        // string is passed: seed 7 gives 14 % 7 = 0. Integer.MAX_VALUE doubles to -2, so o1 on the
        // other branch runs. A zero seed throws ArithmeticException and class initialization
        // fails.
        StringDecoder.o1(seed1 * 2 % seed1 == 0 ? "" : StringDecoder.o1("", 26), 6);
        AnnotationKind encoding1 = AnnotationKind.DEFAULT;
        Annotation annotation1 = new AnnotationEntry(1, encoding1);
        HashMap map1 = new HashMap<>();
        map1.put(annotation1.annotationType(), annotation1);
        // The map was created just above, so the copyProperties branch is taken.
        if (map1 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyProperties(map1);
        }
        int seed2 = StringDecoder.n1();
        StringDecoder.o1(seed2 * 2 % seed2 == 0 ? "" : StringDecoder.D(102, ""), 2);
        AnnotationKind encoding2 = AnnotationKind.DEFAULT;
        Annotation annotation2 = new AnnotationEntry(2, encoding2);
        HashMap map2 = new HashMap<>();
        map2.put(annotation2.annotationType(), annotation2);
        if (map2 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyProperties(map2);
        }
        int seed3 = StringDecoder.n1();
        // Here the test is != 0, so a non-overflowing seed such as 4 (20 % 4 = 0) again selects
        // the empty string.
        StringDecoder.o1(seed3 * 5 % seed3 != 0 ? StringDecoder.n0(104, 116, "") : "", 6);
        AnnotationKind encoding3 = AnnotationKind.DEFAULT;
        Annotation annotation3 = new AnnotationEntry(3, encoding3);
        HashMap map3 = new HashMap<>();
        map3.put(annotation3.annotationType(), annotation3);
        if (map3 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyProperties(map3);
        }
        int seed4 = StringDecoder.n1();
        StringDecoder.o1(seed4 * 5 % seed4 == 0 ? "" : StringDecoder.a1(100, 32, ""), 3);
        AnnotationKind encoding4 = AnnotationKind.DEFAULT;
        Annotation annotation4 = new AnnotationEntry(4, encoding4);
        HashMap map4 = new HashMap<>();
        map4.put(annotation4.annotationType(), annotation4);
        if (map4 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyProperties(map4);
        }
        int seed5 = StringDecoder.n1();
        StringDecoder.o1(seed5 * 5 % seed5 != 0 ? StringDecoder.Y0(102, "") : "", 5);
        AnnotationKind encoding5 = AnnotationKind.DEFAULT;
        Annotation annotation5 = new AnnotationEntry(5, encoding5);
        HashMap map5 = new HashMap<>();
        map5.put(annotation5.annotationType(), annotation5);
        if (map5 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyProperties(map5);
        }
        int seed6 = StringDecoder.n1();
        StringDecoder.o1(seed6 * 5 % seed6 != 0 ? StringDecoder.k1("", 75, 70) : "", 4);
        AnnotationKind encoding6 = AnnotationKind.DEFAULT;
        Annotation annotation6 = new AnnotationEntry(6, encoding6);
        HashMap map6 = new HashMap<>();
        map6.put(annotation6.annotationType(), annotation6);
        if (map6 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyProperties(map6);
        }
    }
}
