/*
 * Supplies one shared ValueEncoder for EmptyHolderC3 values. When the class is loaded, a static
 * block runs the same steps five times, for tags 1 to 5. Each step gets a seed from StringDecoder,
 * uses it to pick a string, and passes that string on to be decoded. It then builds an
 * AnnotationEntry of kind DEFAULT, puts it into a one-entry map and hands the map to TextHelper.
 * None of the results are stored. The encode method casts both of its arguments before it does
 * anything else.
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

public final class FieldEncoderOne implements ValueEncoder {

    /**
     * Java runs static initializers in the order they appear, so this instance exists before the
     * static block below starts.
     */
    public static final FieldEncoderOne INSTANCE = new FieldEncoderOne();

    static {
        // The seed only chooses which string goes to StringDecoder.decode, and the decoded result
        // is thrown away.
        int openSeedA = StringDecoder.nextSeed();
        String primaryS1 = ((openSeedA * 3) % openSeedA == 0) ? "" : StringDecoder.decodeSpan("", 126, 105);
        StringDecoder.decode(primaryS1, 1);
        // The map below uses this entry's annotationType() as its key, so it ends up with exactly
        // this one entry.
        Annotation tagOne = new AnnotationEntry(1, AnnotationKind.DEFAULT);
        HashMap tagsOne = new HashMap<>();
        tagsOne.put(tagOne.annotationType(), tagOne);
        if (tagsOne == null) {
            Collections.emptyMap();
        } else {
            // The unmodifiable copy that comes back is not kept, so only whatever this call does
            // itself has any effect.
            TextHelper.copyUnmodifiableDiscard(tagsOne);
        }

        // This step repeats the one above with tag 2 and count 4, followed by tag 3 with count 5,
        // tag 4 with count 4 and tag 5 with count 3.
        int openSeedB = StringDecoder.nextSeed();
        String primaryS2 = ((openSeedB * 4) % openSeedB == 0) ? "" : StringDecoder.decodeRange(40, 122, "");
        StringDecoder.decode(primaryS2, 4);
        Annotation tagTwo = new AnnotationEntry(2, AnnotationKind.DEFAULT);
        HashMap tagsTwo = new HashMap<>();
        tagsTwo.put(tagTwo.annotationType(), tagTwo);
        if (tagsTwo == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(tagsTwo);
        }

        int openSeedC = StringDecoder.nextSeed();
        String primaryS3 = ((openSeedC * 4) % openSeedC != 0) ? StringDecoder.decodeAt(116, "") : "";
        StringDecoder.decode(primaryS3, 5);
        Annotation tagThree = new AnnotationEntry(3, AnnotationKind.DEFAULT);
        HashMap tagsThree = new HashMap<>();
        tagsThree.put(tagThree.annotationType(), tagThree);
        if (tagsThree == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(tagsThree);
        }

        int openSeedD = StringDecoder.nextSeed();
        String primaryS4 = ((openSeedD * 2) % openSeedD != 0) ? StringDecoder.decodeSpan("", 102, 16) : "";
        StringDecoder.decode(primaryS4, 4);
        Annotation tagFour = new AnnotationEntry(4, AnnotationKind.DEFAULT);
        HashMap tagsFour = new HashMap<>();
        tagsFour.put(tagFour.annotationType(), tagFour);
        if (tagsFour == null) {
            Collections.emptyMap();
        } else {
            TextHelper.copyUnmodifiableDiscard(tagsFour);
        }

        int openSeedE = StringDecoder.nextSeed();
        String primaryS5 = ((openSeedE * 2) % openSeedE == 0) ? "" : StringDecoder.decodeAt(19, "");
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
        // If the value is not an EmptyHolderC3, or the context is not the n.g.d.p.f writer type,
        // these casts throw ClassCastException.
        EmptyHolderC3 holder = (EmptyHolderC3) value;
        n.g.d.p.f writer = (n.g.d.p.f) context;
        throw null;
    }
}
