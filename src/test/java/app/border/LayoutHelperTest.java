package app.border;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.view.background.BackgroundState;
import app.view.background.fill.SolidColorFill;

/** A border spec draws around a view's area, and what is drawn before release stays inside it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LayoutHelperTest {

    private static BorderSpec spec(float width, int color) {
        BorderSpec spec = new BorderSpec();
        spec.leftWidth = spec.topWidth = spec.rightWidth = spec.bottomWidth = width;
        spec.leftColor = spec.topColor = spec.rightColor = spec.bottomColor = color;
        return spec;
    }

    /** Draws the border, then a green fill over the whole area, as the views do between render and release. */
    private static Bitmap draw(BorderSpec spec, LayoutHelper helper) {
        Bitmap bitmap = Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        helper.createRenderer(spec);
        helper.render(canvas, 100, 50);
        BackgroundState state = new BackgroundState();
        state.colorState.color = Color.GREEN;
        state.bounds = new android.graphics.RectF(0, 0, 100, 50);
        SolidColorFill fill = new SolidColorFill();
        fill.bind(state);
        fill.draw(canvas);
        helper.release();
        return bitmap;
    }

    @Test
    public void aBorderSpecDrawsOnTheViewArea() {
        BorderSpec spec = spec(4, Color.BLUE);
        spec.leftColor = Color.RED;
        LayoutHelper helper = new LayoutHelper();
        Bitmap bitmap = draw(spec, helper);

        assertEquals(Color.RED, bitmap.getPixel(1, 25));
        assertEquals(Color.BLUE, bitmap.getPixel(50, 1));
        assertEquals(Color.BLUE, bitmap.getPixel(98, 25));
        assertEquals(Color.GREEN, bitmap.getPixel(50, 25));
        assertEquals(4, helper.getLeft());
        assertEquals(8, helper.getRight() - helper.getLeft());
    }

    @Test
    public void roundedCornersLeaveTheCornerOutsideAndEmptySpecsDrawNothing() {
        BorderSpec rounded = spec(2, Color.BLUE);
        rounded.topLeftRadius = rounded.topRightRadius = rounded.bottomLeftRadius = rounded.bottomRightRadius = 20;
        Bitmap bitmap = draw(rounded, new LayoutHelper());
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(1, 1));
        assertEquals(Color.BLUE, bitmap.getPixel(50, 0));
        assertEquals(Color.GREEN, bitmap.getPixel(50, 25));

        // no width and no corner: nothing is drawn and nothing clipped
        assertEquals(Color.GREEN, draw(spec(0, Color.BLUE), new LayoutHelper()).getPixel(0, 0));
    }
}
