/*
 * Encoder singleton whose static initializer runs six identical steps, each reading a seed from
 * StringDecoder.guardNumber, making a decodeSpan call whose result is dropped, and building a
 * one-entry map keyed by the annotation type of a new AnnotationEntry numbered 1 to 6. Each map is
 * passed to TextHelper.copyUnmodifiableDiscard and nothing from it is stored. The encode method
 * casts its two arguments and then throws, so no field is written.
 */
package app.codec.rules;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import app.util.text.TextHelper;
import app.codec.encoding.FieldWriter;
import app.codec.encoding.ValueEncoder;
import unnamed.StringDecoder;

public final class ValueCodecDelta implements ValueEncoder {
    /**
     * Set before the static block, since static initializers run top to bottom; a throw inside
     * that block makes initialization fail with ExceptionInInitializerError.
     */
    public static final ValueCodecDelta INSTANCE = new ValueCodecDelta();

    static {
        // Builds one descriptor per field; the results are not kept.
        int seed = StringDecoder.guardNumber();
        // With a nonzero seed such as 4, 4 * 3 % 4 is 0, so the empty string is passed and reveal
        // is never called. A zero seed makes the remainder throw ArithmeticException.
        StringDecoder.decodeSpan(seed * 3 % seed == 0 ? "" : StringDecoder.reveal("", 32), 4, 12);
        AnnotationKind kind = AnnotationKind.DEFAULT;
        Annotation annotation = new AnnotationEntry(1, kind);
        HashMap fields = new HashMap();
        // Keyed by annotationType(), so the map holds exactly this one descriptor.
        fields.put(annotation.annotationType(), annotation);
        
        if(fields==null){
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(fields);
        }
        int seed2 = StringDecoder.guardNumber();
        // This condition is the reverse of the first: the remainder is 0 for any nonzero seed
        // whose product does not overflow, so the false branch yields the empty string and
        // revealAt is skipped.
        StringDecoder.decodeSpan(seed2 * 5 % seed2 != 0 ? StringDecoder.revealAt(79, 118, "") : "",
                2, 3);
        AnnotationKind kind2 = AnnotationKind.DEFAULT;
        Annotation annotation2 = new AnnotationEntry(2, kind2);
        HashMap fields2 = new HashMap();
        fields2.put(annotation2.annotationType(), annotation2);
        
        if(fields2==null){
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(fields2);
        }
        int seed4 = StringDecoder.guardNumber();
        // Only the branch chosen by the ternary is evaluated, so decodeAt runs only when seed4 * 2
        // % seed4 is nonzero.
        StringDecoder.decodeSpan(seed4 * 2 % seed4 != 0 ? StringDecoder.decodeAt(39, 122, "") : "", 3, 121);
        AnnotationKind kind4 = AnnotationKind.DEFAULT;
        Annotation annotation4 = new AnnotationEntry(3, kind4);
        HashMap fields4 = new HashMap();
        fields4.put(annotation4.annotationType(), annotation4);
        
        if(fields4==null){
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(fields4);
        }
        int seed6 = StringDecoder.guardNumber();
        StringDecoder.decodeSpan(seed6 * 3 % seed6 == 0 ? ""
                : StringDecoder.reveal("", 75), 2, 102);
        AnnotationKind kind6 = AnnotationKind.DEFAULT;
        Annotation annotation6 = new AnnotationEntry(4, kind6);
        HashMap fields6 = new HashMap();
        fields6.put(annotation6.annotationType(), annotation6);
        
        if(fields6==null){
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(fields6);
        }
        int seed8 = StringDecoder.guardNumber();
        StringDecoder.decodeSpan(seed8 * 2 % seed8 == 0 ? "" : StringDecoder.decodeFrom(11, ""), 2, 47);
        AnnotationKind kind8 = AnnotationKind.DEFAULT;
        Annotation annotation8 = new AnnotationEntry(5, kind8);
        HashMap fields8 = new HashMap();
        fields8.put(annotation8.annotationType(), annotation8);
        
        if(fields8==null){
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(fields8);
        }
        int seed10 = StringDecoder.guardNumber();
        StringDecoder.decodeSpan(seed10 * 3 % seed10 == 0 ? "" : StringDecoder.decodeFrom(48, ""),
                5, 56);
        AnnotationKind kind10 = AnnotationKind.DEFAULT;
        Annotation annotation10 = new AnnotationEntry(6, kind10);
        HashMap fields10 = new HashMap();
        fields10.put(annotation10.annotationType(), annotation10);
        
        if(fields10==null){
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(fields10);
        }
    }

    @Override
    public final void encode(Object data, Object target) {
        // The casts come first, so a wrong argument type fails with ClassCastException before the
        // throw; null arguments cast without error.
        EntryHolder typedData = (EntryHolder) data;
        FieldWriter typedCodec = (FieldWriter) target;
        // Always throws a NullPointerException.
        throw null;
    }
}
