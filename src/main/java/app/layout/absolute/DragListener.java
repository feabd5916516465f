/*
 * Callbacks a drag handler uses to report the horizontal side of a drag and resets of each axis.
 */
package app.layout.absolute;

public interface DragListener {
    void onDragNegative(float delta);

    void onDragPositive(float delta);

    void onResetX(float v);

    void onResetY(float v);
}
