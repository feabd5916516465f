package app.activation;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.core2.AppController;

/** The status bar's background image, drawn from the view state onto the bar's canvas. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DisplayUtilsTest {

    @After
    public void clear() {
        ViewState.instance = null;
        AppController.getInstance().getEncoder().reset();
    }

    /** Puts the image in the encoder under "bar" and shows it in the state on a 100 x 100 bar. */
    private static ViewState showOn100Square(Bitmap image) {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, png);
        AppController.getInstance().getEncoder().images.put("bar", png.toByteArray());
        ViewState state = ViewState.getInstance();
        state.bitmap = image;
        state.imageKey = "bar";
        state.width = 100;
        state.height = 100;
        state.scale = 100;
        return state;
    }

    @Test
    public void aCornerRadiusCropsTheBitmapToRoundCorners() {
        Bitmap image = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.RED);
        ViewState state = showOn100Square(image);
        state.radius = 20;

        Bitmap drawn = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        DisplayUtils.drawCroppedBitmap(new Canvas(drawn));

        assertEquals(Color.TRANSPARENT, drawn.getPixel(1, 1));
        assertEquals(Color.RED, drawn.getPixel(50, 50));
    }

    @Test
    public void fittingAnImageWhoseSizeIsUnknownDrawsNothing() {
        ViewState state = ViewState.getInstance();
        state.imageKey = "missing";
        state.fitImage = true;

        Bitmap drawn = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        DisplayUtils.drawCroppedBitmap(new Canvas(drawn));

        assertEquals(Color.TRANSPARENT, drawn.getPixel(5, 5));
    }

    @Test
    public void aCentredFitDrawsTheWholeBitmap() {
        Bitmap image = Bitmap.createBitmap(50, 100, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.RED);
        Canvas right = new Canvas(image);
        right.clipRect(25, 0, 50, 100);
        right.drawColor(Color.BLUE);
        ViewState state = showOn100Square(image);
        state.fitImage = true;
        state.alignment = "centre";

        // the 50 wide image is drawn at 25..75, its red left half first
        Bitmap drawn = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        DisplayUtils.drawCroppedBitmap(new Canvas(drawn));

        assertEquals(Color.RED, drawn.getPixel(30, 50));
    }
}
