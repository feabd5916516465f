package app.layout.absolute;

public interface PaddedPosition extends PositionedComponent {
    boolean isContainsAbsolutePositionChildren();

    int getMeasuredBottomPadding();

    int getMeasuredLeftPadding();

    int getMeasuredRightPadding();

    int getMeasuredTopPadding();

    void setMargins(float left, float top, float right, float bottom);

    void setContainsAbsolutePositionChildren(boolean containsAbsolutePositionChildren);
}
