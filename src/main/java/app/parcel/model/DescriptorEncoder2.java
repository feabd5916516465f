/*
 * A single shared instance that passes a ValueHolder's items to the output's h method, together
 * with a descriptor built once at class initialization.
 */
package app.parcel.model;

import app.codec.rules.AnnotationEntry;
import app.codec.rules.AnnotationKind;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

import app.util.text.TextHelper;
import unnamed.StringDecoder;

public final class DescriptorEncoder2 implements n.g.d.p.e {
    public static final DescriptorEncoder2 INSTANCE = new DescriptorEncoder2();
    public static final n.g.d.p.d descriptor;

    @Override
    public final void a(Object value, Object output) {
        // A value that is not a ValueHolder fails the cast with ClassCastException.
        ValueHolder valueHolder = (ValueHolder) value;
        ((n.g.d.p.f) output).h(descriptor, valueHolder.items);
    }

    static {
        int seed = StringDecoder.n1();
        // For seed 3, 12 % 3 = 0, so o1 gets the empty string. Its result names the descriptor,
        // which is paired with a wrapped one-entry map tagged 1.
        String name = StringDecoder.o1(seed * 4 % seed != 0 ? StringDecoder.o1("", 46) : "", 2);
        AnnotationKind encoding = AnnotationKind.DEFAULT;
        Annotation annotation = new AnnotationEntry(1, encoding);
        HashMap map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        descriptor = new n.g.d.p.d(name, map == null ? Collections.emptyMap() : TextHelper.wrapProperties(map), null);
    }
}
