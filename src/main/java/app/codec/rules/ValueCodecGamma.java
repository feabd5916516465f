/*
 * Encoder singleton whose static initializer runs seven identical steps: read a seed from
 * StringDecoder.guardSeed, call reveal and drop its result, then build a one-entry map keyed by
 * the annotation type of a new AnnotationEntry numbered 1 to 7 and pass it to
 * TextHelper.copyUnmodifiableDiscard. No map or decoded value is kept in a field. The encode
 * method casts its two arguments and then throws, so it never writes to the target.
 */
package app.codec.rules;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import app.util.text.TextHelper;
import app.codec.encoding.FieldWriter;
import app.codec.encoding.ValueEncoder;
import unnamed.StringDecoder;

public final class ValueCodecGamma implements ValueEncoder {
    /**
     * Assigned before the static block, as static initializers execute in textual order; an
     * exception from that block makes initialization fail with ExceptionInInitializerError.
     */
    public static final ValueCodecGamma INSTANCE = new ValueCodecGamma();

    static {
        // Builds one descriptor per field; the results are not kept.
        int seed = StringDecoder.guardSeed();
        // With a nonzero seed such as 6, 6 * 4 % 6 is 0, so the condition is false and the empty
        // string goes to reveal; decodeFrom is never evaluated. A zero seed throws
        // ArithmeticException.
        StringDecoder.reveal(seed * 4 % seed != 0 ? StringDecoder.decodeFrom(50, "") : "", 4);
        AnnotationKind kind = AnnotationKind.DEFAULT;
        Annotation annotation = new AnnotationEntry(1, kind);
        HashMap fields = new HashMap();
        // The key is the annotation's type, so every one of these maps has exactly one entry.
        fields.put(annotation.annotationType(), annotation);
        
        if(fields==null){
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(fields);
        }
        int seed2 = StringDecoder.guardSeed();
        // The test is flipped: a remainder of 0, the usual result for a nonzero seed whose product
        // does not overflow, selects the empty string directly.
        StringDecoder.reveal(seed2 * 3 % seed2 == 0 ? "" : StringDecoder.revealSpan("", 117, 14), 1);
        AnnotationKind kind2 = AnnotationKind.DEFAULT;
        Annotation annotation2 = new AnnotationEntry(2, kind2);
        HashMap fields2 = new HashMap();
        fields2.put(annotation2.annotationType(), annotation2);
        
        if(fields2==null){
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(fields2);
        }
        int seed4 = StringDecoder.guardSeed();
        StringDecoder.reveal(seed4 * 4 % seed4 != 0 ? StringDecoder.revealFrom(45, "") : "",
                5);
        AnnotationKind kind4 = AnnotationKind.DEFAULT;
        Annotation annotation4 = new AnnotationEntry(3, kind4);
        HashMap fields4 = new HashMap();
        fields4.put(annotation4.annotationType(), annotation4);
        
        if(fields4==null){
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(fields4);
        }
        int seed6 = StringDecoder.guardSeed();
        StringDecoder.reveal(seed6 * 2 % seed6 == 0 ? ""
                : StringDecoder.revealAt(82, 104, ""), 5);
        AnnotationKind kind6 = AnnotationKind.DEFAULT;
        Annotation annotation6 = new AnnotationEntry(4, kind6);
        HashMap fields6 = new HashMap();
        fields6.put(annotation6.annotationType(), annotation6);
        
        if(fields6==null){
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(fields6);
        }
        int seed8 = StringDecoder.guardSeed();
        StringDecoder.reveal(seed8 * 2 % seed8 != 0 ? StringDecoder.unmaskAt(99, 50, "") : "", 3);
        AnnotationKind kind8 = AnnotationKind.DEFAULT;
        Annotation annotation8 = new AnnotationEntry(5, kind8);
        HashMap fields8 = new HashMap();
        fields8.put(annotation8.annotationType(), annotation8);
        
        if(fields8==null){
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(fields8);
        }
        int seed10 = StringDecoder.guardSeed();
        StringDecoder.reveal(seed10 * 3 % seed10 != 0 ? StringDecoder.reveal("", 71) : "", 4);
        AnnotationKind kind10 = AnnotationKind.DEFAULT;
        Annotation annotation10 = new AnnotationEntry(6, kind10);
        HashMap fields10 = new HashMap();
        fields10.put(annotation10.annotationType(), annotation10);
        
        if(fields10==null){
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(fields10);
        }
        int seed12 = StringDecoder.guardSeed();
        // Same pattern over several lines: unmaskSpan is evaluated only when the remainder is
        // nonzero, otherwise the empty string is passed.
        StringDecoder.reveal(seed12 * 3 % seed12 != 0
                ? StringDecoder.unmaskSpan("", 63, 34)
                : "", 2);
        AnnotationKind kind12 = AnnotationKind.DEFAULT;
        // Seventh and last descriptor; ids rise by one per step from 1.
        Annotation annotation12 = new AnnotationEntry(7, kind12);
        HashMap fields12 = new HashMap();
        fields12.put(annotation12.annotationType(), annotation12);
        
        if(fields12==null){
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(fields12);
        }
    }

    @Override
    public final void encode(Object data, Object target) {
        // Both casts run before the throw, so a wrong type fails with ClassCastException first,
        // while null arguments pass the casts.
        ZetaHolder typedData = (ZetaHolder) data;
        FieldWriter typedCodec = (FieldWriter) target;
        // Always throws a NullPointerException.
        throw null;
    }
}
