package app.layout.absolute;

public interface PaddedPosition extends PositionedComponent {
    boolean isContainsAbsolutePositionChildren();

    int getMeasuredBottomPadding();

    int getMeasuredLeftPadding();

    int getMeasuredRightPadding();

    int getMeasuredTopPadding();

    void setMargins(float left, float top, float right, float bottom);

    void setContainsAbsolutePositionChildren(boolean containsAbsolutePositionChildren);

    /** Pads the view by the percentages of the default width given for each side. */
    default void setPaddingValues(float left, float top, float right, float bottom) {
        ((android.view.View) this).setPadding(app.core2.DimensionUtil.toPixels(left), app.core2.DimensionUtil.toPixels(top),
                app.core2.DimensionUtil.toPixels(right), app.core2.DimensionUtil.toPixels(bottom));
    }

    /** Lays the view out and draws it again. */
    default void refresh() {
        ((android.view.View) this).requestLayout();
        ((android.view.View) this).invalidate();
    }

    /** Whether the view's width wraps its content. */
    default boolean wrapsContentWidth() {
        android.view.ViewGroup.LayoutParams params = ((android.view.View) this).getLayoutParams();
        return params != null && params.width == android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /** The view's border widths and radii (a view that draws no border keeps none). */
    default void setBorderWidths(float top, float right, float bottom, float left) {
    }

    default void setBorderRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
    }

    default void setCornerRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
    }
}
