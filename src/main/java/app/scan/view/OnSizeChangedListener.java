package app.scan.view;

/**
 * Told the new size of a view, in pixels.
 */
public interface OnSizeChangedListener {
    void onSizeChanged(int width, int height);
}
