/*
 * A single shared instance taking an EmptyHolderB2 value. Its class initializer builds one
 * AnnotationEntry tagged 1 with AnnotationKind.DEFAULT and passes the resulting one-entry map to
 * TextHelper.copyProperties.
 */
package app.parcel.model;

import app.codec.rules.AnnotationEntry;
import app.codec.rules.AnnotationKind;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

import app.util.text.TextHelper;
import unnamed.StringDecoder;

public final class AnnotatedEncoderTwo implements n.g.d.p.e {
    public static final AnnotatedEncoderTwo INSTANCE = new AnnotatedEncoderTwo();

    @Override
    public final void a(Object value, Object output) {
        EmptyHolderB2 emptyHolderB2 = (EmptyHolderB2) value;
        n.g.d.p.f writer = (n.g.d.p.f) output;
        throw null;
    }

    static {
        int seed = StringDecoder.m0();
        // For a seed that does not overflow when tripled, such as 4 (12 % 4 = 0), the empty string
        // is passed and m1 is skipped.
        StringDecoder.n0(85, 4, seed * 3 % seed == 0 ? "" : StringDecoder.m1(67, 20, ""));
        AnnotationKind encoding = AnnotationKind.DEFAULT;
        Annotation annotation = new AnnotationEntry(1, encoding);
        HashMap map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        if (map == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyProperties(map);
        }
    }
}
