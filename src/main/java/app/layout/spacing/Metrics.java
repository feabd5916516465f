/*
 * Value holder for a box's four edge coordinates, its width and height, and a visibility flag.
 * equals and hashCode both cover all seven fields, so two instances holding the same values match
 * as hash keys. toString lists each field value after a label decoded at runtime and ends with a
 * closing parenthesis.
 */
package app.layout.spacing;

import unnamed.StringDecoder;

public final class Metrics {
    /**
     * Edge coordinates, stored exactly as given to the constructor with no check against width or
     * height.
     */
    public int left = 0;
    public int top = 0;
    public int right = 0;
    public int bottom = 0;

    /**
     * Size is stored independently and never derived from the edges, so width need not equal right
     * minus left.
     */
    public int width = 0;
    public int height = 0;

    /**
     * Defaults to false, but the constructor always sets it explicitly.
     */
    public boolean visible;

    /**
     * Performs no validation; negative or inconsistent values are kept as passed.
     */
    public Metrics(int left, int top, int right, int bottom, int width, int height, boolean visible) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;

        this.width = width;
        this.height = height;

        this.visible = visible;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The instanceof test also returns false for null.
        if (!(o instanceof Metrics)) return false;

        Metrics other = (Metrics) o;

        if (this.left != other.left) return false;
        if (this.top != other.top) return false;
        if (this.right != other.right) return false;
        if (this.bottom != other.bottom) return false;

        if (this.width != other.width) return false;
        if (this.height != other.height) return false;

        return this.visible == other.visible;
    }

    @Override
    public int hashCode() {
        // Combines fields in declaration order with multiplier 31, and visible adds 1 or 0. For
        // example, all-zero edges and sizes hash to 1 when visible and to 0 when hidden. The
        // fields are public and mutable, so changing one after the instance is stored as a hash
        // key changes its hash.
        int result = Integer.hashCode(left);
        result = 31 * result + Integer.hashCode(top);
        result = 31 * result + Integer.hashCode(right);
        result = 31 * result + Integer.hashCode(bottom);

        result = 31 * result + Integer.hashCode(width);
        result = 31 * result + Integer.hashCode(height);

        result = 31 * result + (visible ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Field labels are decoded at runtime
        StringBuilder builder = new StringBuilder();
        // Each label comes from StringDecoder using a freshly fetched opaqueKey. The ternary only
        // selects the second argument, and the field value is appended right after its label.
        int key = StringDecoder.opaqueKey();
        builder.append(StringDecoder.decode(5,
                key * 5 % key == 0 ? "" : StringDecoder.decodeKeyed("", 109))).append(left);
        key = StringDecoder.opaqueKey();
        builder.append(StringDecoder.decode(3,
                key * 2 % key == 0 ? "" : StringDecoder.decode(102, ""))).append(top);
        key = StringDecoder.opaqueKey();
        builder.append(StringDecoder.decode(6,
                key * 4 % key != 0 ? StringDecoder.decodeOffset(34, 74, "") : "")).append(right);
        key = StringDecoder.opaqueKey();
        builder.append(StringDecoder.decode(2,
                key * 2 % key == 0 ? "" : StringDecoder.decodeRange(107, 25, ""))).append(bottom);

        key = StringDecoder.opaqueKey();
        builder.append(StringDecoder.decode(1,
                key * 3 % key != 0 ? StringDecoder.decodeKeyed("", 93) : "")).append(width);
        key = StringDecoder.opaqueKey();
        builder.append(StringDecoder.decode(1,
                key * 2 % key == 0 ? "" : StringDecoder.decodeMasked(49, 48, ""))).append(height);

        key = StringDecoder.opaqueKey();
        // The visible flag comes last, followed by the closing parenthesis.
        return builder.append(StringDecoder.decode(6,
                key * 4 % key == 0 ? "" : StringDecoder.decodeIndexed("", 12, 56)))
                .append(visible).append(')').toString();
    }
}
