/*
 * Base for the background layers: subclasses copy their part of a BackgroundState and its bounds
 * in bind, then paint with the shared Paint in draw, so bind must come first.
 */
package app.view.background.fill;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import app.view.background.BackgroundState;

abstract public class BackgroundFill {

    public BackgroundFill () {
        paint = new Paint();
    }

    public RectF bounds;
    public final Paint paint;
    public float borderWidth = 0;
    public float cornerRadius = 0;

    abstract public void bind(BackgroundState state);
    abstract public void draw(Canvas c);
}
