/*
 * Provides a shared INSTANCE of a ValueEncoder that takes a ReservedStubE value and an n.g.d.p.f
 * context. Class initialization runs seven blocks in order, for tags 1 to 7. Each block takes an
 * int from StringDecoder.nextIndex, calls StringDecoder.decodeWith, and creates an AnnotationEntry
 * with that tag and kind DEFAULT. It stores the entry in a new HashMap under its own annotation
 * type and passes the map to TextHelper.copyUnmodifiableDiscard.
 */
package app.parcel.model;

import app.codec.rules.AnnotationEntry;
import app.codec.rules.AnnotationKind;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import app.codec.encoding.ValueEncoder;
import app.util.text.TextHelper;
import unnamed.StringDecoder;

public final class FieldEncoderThree implements ValueEncoder {

    public static final FieldEncoderThree INSTANCE = new FieldEncoderThree();

    static {
        // Static initializers run in textual order, so INSTANCE is assigned before this first
        // block, and all seven blocks run once during class initialization.
        int seedA = StringDecoder.nextIndex();
        StringDecoder.decodeWith(85, 4, (seedA * 4) % seedA == 0 ? "" : StringDecoder.decodeHead("", 45));
        // This block uses AnnotationEntry(1, DEFAULT); the later blocks use tags 2 through 7 with
        // the same kind, one tag per block.
        Annotation typeFromValID_G1B = new AnnotationEntry(1, AnnotationKind.DEFAULT);
        HashMap byValues = new HashMap<>();
        // The key is the entry's annotation type, so each map has exactly one entry.
        byValues.put(typeFromValID_G1B.annotationType(), typeFromValID_G1B);
        if (byValues == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(byValues);
        }

        // The tag 2 block follows the same steps, with its own decodeWith arguments.
        int seedB = StringDecoder.nextIndex();
        StringDecoder.decodeWith(81, 3, (seedB * 5) % seedB != 0 ? StringDecoder.decodeMid("", 123, 40) : "");
        Annotation typeFromValID_G2B = new AnnotationEntry(2, AnnotationKind.DEFAULT);
        HashMap byValuesB = new HashMap<>();
        byValuesB.put(typeFromValID_G2B.annotationType(), typeFromValID_G2B);
        if (byValuesB == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(byValuesB);
        }

        // The tag 3 block follows the same steps, with its own decodeWith arguments.
        int seedC = StringDecoder.nextIndex();
        StringDecoder.decodeWith(24, 4, (seedC * 3) % seedC != 0 ? StringDecoder.decodeSpan("", 120, 59) : "");
        Annotation typeFromValID_G3B = new AnnotationEntry(3, AnnotationKind.DEFAULT);
        HashMap byValuesC = new HashMap<>();
        byValuesC.put(typeFromValID_G3B.annotationType(), typeFromValID_G3B);
        if (byValuesC == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(byValuesC);
        }

        // The tag 4 block builds a fresh map, as every block does, rather than reusing an earlier
        // one.
        int seedD = StringDecoder.nextIndex();
        StringDecoder.decodeWith(17, 4, ((seedD * 5) % seedD == 0) ? "" : StringDecoder.decodeMixed(23, 120, ""));
        Annotation typeFromValID_G4B = new AnnotationEntry(4, AnnotationKind.DEFAULT);
        HashMap byValuesD = new HashMap<>();
        byValuesD.put(typeFromValID_G4B.annotationType(), typeFromValID_G4B);
        if (byValuesD == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(byValuesD);
        }

        // The tag 5 block follows the same steps, with its own decodeWith arguments.
        int seedE = StringDecoder.nextIndex();
        StringDecoder.decodeWith(56, 5, (seedE * 4) % seedE != 0 ? StringDecoder.decodeAt(55, "") : "");
        Annotation typeFromValID_G5B = new AnnotationEntry(5, AnnotationKind.DEFAULT);
        HashMap byValuesE = new HashMap<>();
        byValuesE.put(typeFromValID_G5B.annotationType(), typeFromValID_G5B);
        if (byValuesE == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(byValuesE);
        }

        // The tag 6 block follows the same steps, with its own decodeWith arguments.
        int seedF = StringDecoder.nextIndex();
        StringDecoder.decodeWith(5, 5, (seedF * 3) % seedF == 0 ? "" : StringDecoder.decode("", 89));
        Annotation typeFromValID_G6B = new AnnotationEntry(6, AnnotationKind.DEFAULT);
        HashMap byValuesF = new HashMap<>();
        byValuesF.put(typeFromValID_G6B.annotationType(), typeFromValID_G6B);
        if (byValuesF == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(byValuesF);
        }

        // The tag 7 block is the last; once it finishes, class initialization of this encoder is
        // complete.
        int seedG = StringDecoder.nextIndex();
        StringDecoder.decodeWith(117, 3, (seedG * 4) % seedG == 0 ? "" : StringDecoder.decodeHead("", 104));
        Annotation typeFromValID_G7B = new AnnotationEntry(7, AnnotationKind.DEFAULT);
        HashMap byValuesG = new HashMap<>();
        byValuesG.put(typeFromValID_G7B.annotationType(), typeFromValID_G7B);
        if (byValuesG == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(byValuesG);
        }
    }

    @Override
    public final void encode(Object value, Object context) {
        // The casts run before anything else, so a value that is not a ReservedStubE, or a context
        // that is not an n.g.d.p.f, raises ClassCastException.
        ReservedStubE stub = (ReservedStubE) value;
        n.g.d.p.f writer = (n.g.d.p.f) context;
        throw null;
    }
}
