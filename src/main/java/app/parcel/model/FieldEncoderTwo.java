/*
 * Supplies one shared ValueEncoder for ListType values. When the class is loaded, a static block
 * runs the same steps five times, for tags 1 to 5. Each step gets a seed from StringDecoder, uses
 * it to choose a string, and passes that string to decode with a small count. It then wraps an
 * AnnotationEntry of kind DEFAULT in a HashMap keyed by its annotationType and gives the map to
 * TextHelper.copyUnmodifiableDiscard. None of the results are stored. The encode method casts its
 * value and its context first.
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

public final class FieldEncoderTwo implements ValueEncoder {

    /**
     * This field is declared before the static block, so the instance is created before the block
     * runs.
     */
    public static final FieldEncoderTwo INSTANCE = new FieldEncoderTwo();

    static {
        // The seed only decides which string reaches decode, and the decoded string is dropped.
        int openSeedA = StringDecoder.nextSeed();
        String primaryS1 = ((openSeedA * 3) % openSeedA == 0) ? "" : StringDecoder.decodeRange(10, 32, "");
        StringDecoder.decode(primaryS1, 2);
        // Because the entry's annotationType() is the key, each map below holds just this one
        // entry.
        Annotation tagOne = new AnnotationEntry(1, AnnotationKind.DEFAULT);
        HashMap tagsOne = new HashMap<>();
        tagsOne.put(tagOne.annotationType(), tagOne);
        if (tagsOne == null) {
            Collections.emptyMap();
        } else {
            // The returned copy is discarded, so nothing built in this step outlives the static
            // block.
            TextHelper.copyUnmodifiableDiscard(tagsOne);
        }

        // Tag 2 follows the same steps with count 6, then tag 3 uses count 3, tag 4 count 2 and
        // tag 5 count 3.
        int openSeedB = StringDecoder.nextSeed();
        String primaryS2 = ((openSeedB * 2) % openSeedB == 0) ? "" : StringDecoder.decodeWith(117, 112, "");
        StringDecoder.decode(primaryS2, 6);
        Annotation tagTwo = new AnnotationEntry(2, AnnotationKind.DEFAULT);
        HashMap tagsTwo = new HashMap<>();
        tagsTwo.put(tagTwo.annotationType(), tagTwo);
        if (tagsTwo == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(tagsTwo);
        }

        int openSeedC = StringDecoder.nextSeed();
        String primaryS3 = ((openSeedC * 5) % openSeedC != 0) ? StringDecoder.decodeMixed(86, 110, "") : "";
        StringDecoder.decode(primaryS3, 3);
        Annotation tagThree = new AnnotationEntry(3, AnnotationKind.DEFAULT);
        HashMap tagsThree = new HashMap<>();
        tagsThree.put(tagThree.annotationType(), tagThree);
        if (tagsThree == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(tagsThree);
        }

        int openSeedD = StringDecoder.nextSeed();
        String primaryS4 = ((openSeedD * 5) % openSeedD != 0) ? StringDecoder.decodeMixed(11, 14, "") : "";
        StringDecoder.decode(primaryS4, 2);
        Annotation tagFour = new AnnotationEntry(4, AnnotationKind.DEFAULT);
        HashMap tagsFour = new HashMap<>();
        tagsFour.put(tagFour.annotationType(), tagFour);
        if (tagsFour == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(tagsFour);
        }

        int openSeedE = StringDecoder.nextSeed();
        String primaryS5 = ((openSeedE * 2) % openSeedE == 0) ? "" : StringDecoder.decode("", 40);
        StringDecoder.decode(primaryS5, 3);
        Annotation tagFive = new AnnotationEntry(5, AnnotationKind.DEFAULT);
        HashMap tagsFive = new HashMap<>();
        tagsFive.put(tagFive.annotationType(), tagFive);
        if (tagsFive == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(tagsFive);
        }
    }

    @Override
    public final void encode(Object value, Object context) {
        // Any value that is not a ListType, or any context that is not the n.g.d.p.f writer type,
        // makes these casts throw ClassCastException.
        ListType list = (ListType) value;
        n.g.d.p.f writer = (n.g.d.p.f) context;
        throw null;
    }
}
