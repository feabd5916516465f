package app.ui.icon;

/** A view that shows icons on its left and right (an input's icons). */
public interface IconListener {
    void setLeftIcon(IconInfo icon);

    void setRightIcon(IconInfo icon);
}
