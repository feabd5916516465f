/*
 * Encoder singleton whose encode method never completes normally. The static initializer creates
 * INSTANCE, then for tags 1 to 4 builds a one-entry annotation map with DEFAULT encoding and
 * passes it to TextHelper.copyUnmodifiableDiscard, interleaved with StringDecoder.reveal calls,
 * without keeping any of their return values. Apart from INSTANCE, whatever those helper calls do
 * is the initializer's only effect.
 */
package app.parcel.model;

import app.codec.rules.AnnotationEntry;
import app.codec.rules.AnnotationKind;

import app.util.text.TextHelper;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import unnamed.StringDecoder;

public final class UnsupportedMessageEncoder implements n.g.d.p.e {
    public final static UnsupportedMessageEncoder INSTANCE;

    static {
        INSTANCE = new UnsupportedMessageEncoder();
        int i = StringDecoder.jitter();
        StringDecoder.reveal(19, 4, i * 4 % i == 0 ? "" : StringDecoder.unmask("", 94));
        Annotation annotation = new AnnotationEntry(1, AnnotationKind.DEFAULT);
        HashMap hashMap = new HashMap();
        hashMap.put(annotation.annotationType(), annotation);
        if (hashMap == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(hashMap);
        }
        int i2 = StringDecoder.jitter();
        StringDecoder.reveal(56, 5, i2 * 4 % i2 != 0 ? StringDecoder.deobfuscate("", 59) : "");
        Annotation annotation2 = new AnnotationEntry(2, AnnotationKind.DEFAULT);
        HashMap hashMap2 = new HashMap();
        hashMap2.put(annotation2.annotationType(), annotation2);
        if (hashMap2 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(hashMap2);
        }
        int i3 = StringDecoder.jitter();
        StringDecoder.reveal(75, 3, i3 * 5 % i3 != 0 ? StringDecoder.unmask("", 83) : "");
        Annotation annotation3 = new AnnotationEntry(3, AnnotationKind.DEFAULT);
        HashMap hashMap3 = new HashMap();
        hashMap3.put(annotation3.annotationType(), annotation3);
        if (hashMap3 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(hashMap3);
        }
        int i4 = StringDecoder.jitter();
        StringDecoder.reveal(3, 4, i4 * 5 % i4 == 0 ? "" : StringDecoder.reveal(101, 69, ""));
        Annotation annotation4 = new AnnotationEntry(4, AnnotationKind.DEFAULT);
        HashMap hashMap4 = new HashMap();
        hashMap4.put(annotation4.annotationType(), annotation4);
        if (hashMap4 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(hashMap4);
        }
    }

    @Override
    public final void a(Object object, Object object2) {
        EmptyHolderA message = (EmptyHolderA) object;
        n.g.d.p.f fieldWriter = (n.g.d.p.f) object2;
        throw null;
    }
}
