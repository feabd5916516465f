/*
 * Implements the ProtoField annotation interface as an ordinary object holding a field tag number
 * and an AnnotationKind, so ProtoField values can be built at run time, as the rule registries do
 * with tags 1 to 6. tag() and encoding() return the constructor's values, and equals, hashCode and
 * toString are all derived from those two values.
 */
package app.codec.rules;

import java.lang.annotation.Annotation;
import unnamed.StringDecoder;

public final class AnnotationEntry implements ProtoField {

    public final int key;
    public final AnnotationKind encoding;

    /**
     * Reports ProtoField rather than this class, so a map keyed by annotationType() files the
     * entry under ProtoField.class.
     */
    @Override
    public final Class<? extends Annotation> annotationType() {
        return ProtoField.class;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ProtoField)) {
            return false;
        }
        ProtoField protoField = (ProtoField) object;
        // Any ProtoField with the same tag and an equal encoding matches, not only another
        // AnnotationEntry.
        return this.key == protoField
                .tag()
                && this.encoding
                .equals(protoField.encoding());
    }

    @Override
    public final int hashCode() {
        // Each part is XORed with its own constant and the two are then added; key 1 contributes 1
        // ^ 0xde0d66 = 0xde0d67.
        return (this.key ^ 0xde0d66) + (this.encoding
                .hashCode() ^ 0x79ad669e);
    }

    @Override
    public final String toString() {
        int seed = StringDecoder.nextMask();
        StringBuilder sb = new StringBuilder(StringDecoder.mask(
                seed * 2 % seed == 0
                        ? ""
                        : StringDecoder.rebase("", 77),
                4,
                120));
        int seed1 = StringDecoder.nextMask();
        sb.append(StringDecoder.mask(
                seed1 * 5 % seed1 == 0 ? ""
                        : StringDecoder.decode(
                        57, ""),
                5, 41)).append(this.key);
        int seed2 = StringDecoder.nextMask();
        sb.append(StringDecoder.mask(
                seed2 * 5 % seed2 != 0 ? StringDecoder
                        .rotate(38, 85, "") : "",
                3, 88)).append(this.encoding).append(')');
        return sb.toString();
    }

    public AnnotationEntry(int key,
                           AnnotationKind encoding) {
        this.key = key;
        this.encoding = encoding;
    }

    @Override
    public final int tag() {
        return this.key;
    }

    @Override
    public final AnnotationKind encoding() {
        return this.encoding;
    }
}
