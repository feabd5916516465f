/*
 * Holds a resolved border as twelve public fields, a radius per corner plus a width and a color
 * per side, which BorderParser fills. The query methods compare these fields with zero or with
 * each other to tell whether anything needs drawing and whether one plain stroke describes every
 * side.
 */
package app.border;

public class BorderSpec {
    public float topLeftRadius;
    public float topRightRadius;
    public float bottomLeftRadius;
    public float bottomRightRadius;

    public float topWidth;
    public float rightWidth;
    public float bottomWidth;
    public float leftWidth;

    public int topColor;
    public int rightColor;
    public int bottomColor;
    public int leftColor;

    /**
     * A border with rounded corners but zero widths still counts as having edges; colors are not
     * consulted.
     */
    public boolean hasEdges() {
        return hasCorners() || leftWidth != 0 || topWidth != 0 || rightWidth != 0 || bottomWidth != 0;
    }

    public boolean hasCorners() {
        return topLeftRadius != 0 || topRightRadius != 0 || bottomRightRadius != 0 || bottomLeftRadius != 0;
    }

    /**
     * Requires equal widths and colors on all sides and every radius exactly 0; a spec whose
     * fields are all zero is uniform too.
     */
    public boolean isUniform() {
        return leftWidth == topWidth && leftWidth == rightWidth && leftWidth == bottomWidth
                && leftColor == topColor && leftColor == rightColor && leftColor == bottomColor
                && topLeftRadius == 0 && topRightRadius == 0 && bottomRightRadius == 0 && bottomLeftRadius == 0;
    }
}
