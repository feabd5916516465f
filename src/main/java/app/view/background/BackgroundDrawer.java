/*
 * Paints a background in up to three layers on one Canvas: solid color, then gradient, then
 * bitmap, so each later layer covers the earlier ones. The setters only store values in the shared
 * BackgroundState, and draw binds each fill to that state right before drawing it. The fills'
 * borderWidth and cornerRadius stay 0 unless a caller sets them.
 */
package app.view.background;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import app.view.background.fill.BackgroundFill;
import app.view.background.fill.GradientFill;
import app.view.background.fill.ImageFill;
import app.view.background.fill.SolidColorFill;

public class BackgroundDrawer {

    public final BackgroundFill colorFill = new SolidColorFill();
    public final BackgroundFill imageFill = new ImageFill();
    public final BackgroundFill gradientFill = new GradientFill();
    public final BackgroundState backgroundState = new BackgroundState();

    public void draw (Canvas c) {
        if (backgroundState.colorState.color != null) {
            colorFill.bind(backgroundState);
            colorFill.draw(c);
        }

        // GradientFill unboxes both end colors, so this layer needs them and the spec all set.
        if (backgroundState.gradientState.spec != null
                && backgroundState.gradientState.colorFrom != null
                && backgroundState.gradientState.colorTo != null) {
            gradientFill.bind(backgroundState);
            gradientFill.draw(c);
        }

        // Needs both the bitmap and its URL, since ImageFill can look up the image size by that
        // URL.
        if (backgroundState.imageState.bitmap != null && backgroundState.imageState.imageUrl != null) {
            imageFill.bind(backgroundState);
            imageFill.draw(c);
        }
    }

    public void setBounds (float left, float top, float right, float bottom) {
        backgroundState.bounds = new RectF (left, top, right, bottom);
    }

    /**
     * Sets keepAspectRatio, which makes ImageFill scale to fit with alignment instead of
     * stretching.
     */
    public void setImageEnabled (boolean state) {
        backgroundState.imageState.keepAspectRatio = state;
    }

    public void setBackgroundColor (Integer backgroundColor) {
        backgroundState.colorState.color = backgroundColor;
    }

    public void setGradient (BackgroundState.GradientState.BackgroundSpec backgroundSpec, Integer backgroundColorFrom, Integer backgroundColorTo) {
        backgroundState.gradientState.spec = backgroundSpec;
        backgroundState.gradientState.colorFrom = backgroundColorFrom;
        backgroundState.gradientState.colorTo = backgroundColorTo;
    }

    public void setImageUrl (String backgroundImage) {
        backgroundState.imageState.imageUrl = backgroundImage;
    }

    public void setBitmap (Bitmap bitmap) {
        backgroundState.imageState.bitmap = bitmap;
    }
}
