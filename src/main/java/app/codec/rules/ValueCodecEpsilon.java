/*
 * Encoder singleton whose static initializer, three times over, reads a seed from
 * StringDecoder.guardNumber, makes a decodeSpan call whose result is dropped, and builds a
 * one-entry map keyed by the annotation type of AnnotationEntry 1, 2 or 3 for
 * TextHelper.copyUnmodifiableDiscard. The encode method casts its arguments and throws without
 * writing.
 */
package app.codec.rules;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import app.util.text.TextHelper;
import app.codec.encoding.FieldWriter;
import app.codec.encoding.ValueEncoder;
import unnamed.StringDecoder;

public final class ValueCodecEpsilon implements ValueEncoder {
    public static final ValueCodecEpsilon INSTANCE = new ValueCodecEpsilon();

    static {
        // Builds one descriptor per field; the results are not kept.
        int seed = StringDecoder.guardNumber();
        // For a nonzero seed such as 3, 3 * 2 % 3 is 0, so the nested decodeSpan is skipped and
        // the empty string is passed; a zero seed throws ArithmeticException.
        StringDecoder.decodeSpan(seed * 2 % seed != 0 ? StringDecoder.decodeSpan("", 87, 106)
                : "", 5, 64);
        AnnotationKind kind = AnnotationKind.DEFAULT;
        Annotation annotation = new AnnotationEntry(1, kind);
        HashMap fields = new HashMap();
        fields.put(annotation.annotationType(), annotation);
        
        if(fields==null){
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(fields);
        }
        int seed2 = StringDecoder.guardNumber();
        StringDecoder.decodeSpan(seed2 * 5 % seed2 != 0 ? StringDecoder.reveal("", 13) : "", 5, 72);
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
        StringDecoder.decodeSpan(seed4 * 2 % seed4 == 0 ? ""
                : StringDecoder.revealAt(11, 96, ""), 2, 33);
        AnnotationKind kind4 = AnnotationKind.DEFAULT;
        Annotation annotation4 = new AnnotationEntry(3, kind4);
        HashMap fields4 = new HashMap();
        fields4.put(annotation4.annotationType(), annotation4);
        
        if(fields4==null){
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(fields4);
        }
    }

    @Override
    public final void encode(Object data, Object target) {
        // A data argument that is not an ItemHolder fails here with ClassCastException before the
        // throw.
        ItemHolder typedData = (ItemHolder) data;
        FieldWriter typedCodec = (FieldWriter) target;
        // Always throws a NullPointerException.
        throw null;
    }
}
