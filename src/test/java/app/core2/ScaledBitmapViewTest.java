package app.core2;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A list item's image, sized to the space its list gives it and then scaled. */
@RunWith(RobolectricTestRunner.class)
public class ScaledBitmapViewTest {

    @Test
    public void aStretchedTallBitmapScalesItsWidthAndHeightByTheirOwnFactors() {
        ScaledBitmapView view = new ScaledBitmapView("", "", RuntimeEnvironment.getApplication());
        view.setBitmap(Bitmap.createBitmap(100, 200, Bitmap.Config.ARGB_8888));
        view.setStretchable(true);
        view.setScale(2f, 0.5f);

        // 100 x 100 fits the bitmap as 50 x 100
        int spec = View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY);
        view.measure(spec, spec);

        assertEquals(100, view.getMeasuredWidth());
        assertEquals(50, view.getMeasuredHeight());
    }

    @Test
    public void aBitmapSetAfterTheFirstMeasureTakesItsOwnSize() {
        ScaledBitmapView view = new ScaledBitmapView("", "", RuntimeEnvironment.getApplication());
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);

        view.setBitmap(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888));
        view.measure(spec, spec);

        assertEquals(40, view.getMeasuredWidth());
        assertEquals(30, view.getMeasuredHeight());
    }
}
