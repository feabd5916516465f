package app.geometry;

/**
 * A point, or the vector from the origin to it, in view pixels.
 */
public final class Point2D {
    public final float x;
    public final float y;

    public Point2D(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public final Point2D plus(Point2D other) {
        return new Point2D(x + other.x, y + other.y);
    }

    public final Point2D minus(Point2D other) {
        return new Point2D(x - other.x, y - other.y);
    }

    public final Point2D scale(float factor) {
        return new Point2D(x * factor, y * factor);
    }

    /** The distance from the origin. */
    public final float length() {
        return (float) Math.hypot(x, y);
    }
}
