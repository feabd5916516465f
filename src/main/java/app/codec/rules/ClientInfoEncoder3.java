/*
 * Provides one shared encoder for UnusedHolderU5 whose class initializer runs three near-identical
 * blocks. Each block draws a seed from StringDecoder.nextSeedC, makes a decodeRange call whose
 * result is dropped, and wraps a numbered AnnotationEntry in a one-entry map. The map is keyed by
 * its annotation type and passed to TextHelper. No field keeps anything the blocks build.
 */
package app.codec.rules;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import app.util.text.TextHelper;
import encoding.FieldWriter;
import encoding.ValueEncoder;
import unnamed.StringDecoder;

// Encoder for UnusedHolderU5; the static block builds one annotation per field tag and discards the results.
public final class ClientInfoEncoder3 implements ValueEncoder<UnusedHolderU5> {

    /**
     * Field initializers and static blocks run in source order, so INSTANCE is created before the
     * block below runs. If that block throws, class initialization fails, and later uses of the
     * class raise NoClassDefFoundError.
     */
    public static final ClientInfoEncoder3 INSTANCE = new ClientInfoEncoder3();

    @Override
    public final void encode(UnusedHolderU5 o, FieldWriter fieldWriter) {
        throw null;
    }

    static {
        // A seed of zero makes the modulo below throw ArithmeticException, which aborts class
        // initialization.
        int seed1 = StringDecoder.nextSeedC();
        // The test depends on whether seed1*4 wraps on overflow, so either branch can be taken;
        // decodeRange's return value is discarded in both cases.
        StringDecoder.decodeRange(seed1 * 4 % seed1 == 0 ? "" : StringDecoder.decodeSpan("", 63, 3), 49, 2);
        AnnotationKind encoding1 = AnnotationKind.DEFAULT;
        Annotation annotation1 = new AnnotationEntry(1, encoding1);
        HashMap map1 = new HashMap();
        map1.put(annotation1.annotationType(), annotation1);
        if (map1 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(map1);
        }

        int seed2 = StringDecoder.nextSeedC();
        StringDecoder.decodeRange(seed2 * 4 % seed2 != 0 ? StringDecoder.decodeWindow(89, 2, "") : "", 115, 5);
        AnnotationKind encoding2 = AnnotationKind.DEFAULT;
        Annotation annotation2 = new AnnotationEntry(2, encoding2);
        HashMap map2 = new HashMap();
        map2.put(annotation2.annotationType(), annotation2);
        if (map2 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(map2);
        }

        int seed3 = StringDecoder.nextSeedC();
        StringDecoder.decodeRange(seed3 * 2 % seed3 != 0 ? StringDecoder.decodeWindow(121, 34, "") : "", 112, 4);
        AnnotationKind encoding3 = AnnotationKind.DEFAULT;
        Annotation annotation3 = new AnnotationEntry(3, encoding3);
        HashMap map3 = new HashMap();
        map3.put(annotation3.annotationType(), annotation3);
        if (map3 == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(map3);
        }

    }
}
