package app.layout.absolute;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackgroundSlidingLayoutTest {

    @Test
    public void drawsTheContentOverBothBackgrounds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BackgroundSlidingLayout layout = new BackgroundSlidingLayout(activity, null);
        for (int i = 0; i < 3; i++) {
            layout.addView(new BackgroundView(activity));
        }
        layout.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 100, 50);
        layout.draw(new Canvas(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888)));
        // left background, content, right background: the content (child 1) is drawn last
        assertEquals(1, layout.getChildDrawingOrder(3, 2));
    }
}
