package app.scan.view.anim;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * An overlay whose views run one animation each; animating is set while they run.
 */
public class OverlayView extends FrameLayout {

    public boolean animating;

    public View[] animatedViews = new View[0];

    public OverlayView(Context context) {
        super(context);
    }
}
