package app.layout.absolute;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import app.bridge2.PageRenderer;
import app.config.ui.SwipeController;
import app.view.background.BackgroundDrawer;
import app.view.background.BackgroundSetter;
import app.view.background.BackgroundState;

/**
 * The view of a configured panel: a percent linear layout that draws its background (colour, gradient or image,
 * placed as configured) behind its children, and takes swipes where the panel has a gesture action.
 */
public class BackgroundView extends PercentLinearLayout implements BackgroundSetter {
    public final BackgroundDrawer drawer = new BackgroundDrawer();
    public String backgroundImage;
    public Integer backgroundColor;
    /** Whether the children are laid out in one row. */
    public boolean inlineChildren;
    /** Whether this is the page's root panel, and whether its image also colours the status bar. */
    public boolean root;
    public boolean settedImageStatusBar;
    public PageRenderer viewManager;

    public BackgroundView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public Integer getBackgroundColor() {
        return backgroundColor;
    }

    @Override
    public void setBackgroundColor(Integer color) {
        backgroundColor = color;
        drawer.backgroundState.colorState.color = color;
        invalidate();
    }

    @Override
    public void setBackgroundGradient(BackgroundState.GradientState.BackgroundSpec spec, Integer from, Integer to) {
        drawer.setGradient(spec, from, to);
        invalidate();
    }

    @Override
    public void setBackgroundImage(String image) {
        backgroundImage = image;
        drawer.backgroundState.imageState.imageUrl = image;
        invalidate();
    }

    public void setBackgroundAspectKeep(boolean keep) {
        drawer.backgroundState.imageState.keepAspectRatio = keep;
    }

    public void setBackgroundHorizontalAlign(String align) {
        drawer.backgroundState.imageState.horizontalAlign = align;
    }

    public void setBackgroundVerticalAlign(String align) {
        drawer.backgroundState.imageState.verticalAlign = align;
    }

    public void setRoot(boolean root) {
        this.root = root;
    }

    public void setSettedImageStatusBar(boolean set) {
        settedImageStatusBar = set;
    }

    public void setViewManager(PageRenderer renderer) {
        viewManager = renderer;
    }

    /** The swipe handler of the panel's gesture action (none: swipes go to the children). */
    public void setDragAndDropManager(SwipeController controller) {
        setOnTouchListener(controller);
    }

    @Override
    public void onDraw(Canvas canvas) {
        drawer.setBounds(0, 0, getWidth(), getHeight());
        drawer.draw(canvas);
        super.onDraw(canvas);
    }
}
