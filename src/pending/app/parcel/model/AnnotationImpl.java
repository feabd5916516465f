/*
 * Implements ValueAnnotation as a plain object holding a field index and a DefaultMarker kind. It
 * reports ValueAnnotation as its annotation type and compares equal to any ValueAnnotation with
 * the same fieldId and kind.
 */
package app.parcel.model;

public final class AnnotationImpl implements ValueAnnotation {
    public final int index;
    public final DefaultMarker target;

    public AnnotationImpl(int i, DefaultMarker defaultMarker) {
        this.index = i;
        this.target = defaultMarker;
    }

    public final Class annotationType() {
        return ValueAnnotation.class;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueAnnotation)) {
            return false;
        }
        ValueAnnotation valueAnnotation = (ValueAnnotation) obj;
        // A null target makes this comparison, and hashCode, throw NullPointerException.
        return this.index == valueAnnotation.fieldId() && this.target.equals(valueAnnotation.kind());
    }

    public final int hashCode() {
        // Each part is XORed with its own constant and the two results are added, so equal index
        // and target always give equal hashes.
        return (this.index ^ 0xde0d66) + (this.target.hashCode() ^ 0x79ad669e);
    }

    public final String toString() {
        int check;
        // The text is built from unnamed.h.y0 pieces, then the index, another piece, the target
        // and a closing parenthesis.
        StringBuilder stringBuilder = new StringBuilder(unnamed.h.y0((check = unnamed.h.x0()) * 4 % check == 0
                ? ""
                : unnamed.h.t1("", 8, 126), 42, 4));
        int check1 = unnamed.h.x0();
        stringBuilder.append(unnamed.h.y0(check1 * 3 % check1 == 0 ? ""
                : unnamed.h.Y0(49, ""), 126, 2));
        stringBuilder.append(this.index);
        int check2 = unnamed.h.x0();
        stringBuilder.append(unnamed.h.y0(check2 * 5 % check2 == 0 ? ""
                : unnamed.h.y0("", 45, 89), 8, 1));
        stringBuilder.append(this.target);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    public final int fieldId() {
        return this.index;
    }

    public final DefaultMarker kind() {
        return this.target;
    }
}
