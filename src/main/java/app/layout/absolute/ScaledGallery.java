package app.layout.absolute;

import android.content.Context;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.Gallery;

/**
 * A gallery that draws each child smaller the farther its centre lies from the gallery's centre: full size in the
 * middle, MIN_SCALE at half the gallery's width away and beyond. In ALTERNATE mode the children fade by the same
 * factor as well.
 */
public class ScaledGallery extends ScrollGallery {

    public enum Mode {
        DEFAULT,
        ALTERNATE
    }

    public static final float MIN_SCALE = 0.8f;

    public final Mode mode;

    public ScaledGallery(Context context, Mode mode) {
        super(context);
        this.mode = mode;
        setStaticTransformationsEnabled(true);
    }

    @Override
    protected boolean getChildStaticTransformation(View child, Transformation t) {
        float centre = getWidth() / 2f;
        float childCentre = child.getLeft() + child.getWidth() / 2f;
        float distance = centre == 0 ? 0 : Math.min(1f, Math.abs(childCentre - centre) / centre);
        float scale = 1f - (1f - MIN_SCALE) * distance;

        t.clear();
        t.setTransformationType(mode == Mode.ALTERNATE ? Transformation.TYPE_BOTH : Transformation.TYPE_MATRIX);
        t.getMatrix().setScale(scale, scale, child.getWidth() / 2f, child.getHeight() / 2f);
        if (mode == Mode.ALTERNATE) {
            t.setAlpha(scale);
        }
        return true;
    }
}
