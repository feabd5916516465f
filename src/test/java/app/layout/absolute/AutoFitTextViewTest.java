package app.layout.absolute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View.MeasureSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The mode names are hidden (blank): a blank mode takes the first (scaling) branch, no mode the single-line one.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AutoFitTextViewTest {

    @Test
    public void aShortTextInAnExactWidthIsMeasuredAtItsOwnScale() throws InterruptedException {
        int width = MeasureSpec.makeMeasureSpec(500, MeasureSpec.EXACTLY);
        int height = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        AutoFitTextView blankMode = new AutoFitTextView(RuntimeEnvironment.getApplication());
        blankMode.setText("Hi");
        blankMode.setSingleLineMode("");
        blankMode.measure(width, height);
        assertEquals(1f, blankMode.getTextScaleX(), 0f);

        AutoFitTextView single = new AutoFitTextView(RuntimeEnvironment.getApplication());
        single.setText("Hi");
        single.setTextSingleline(true);
        // on a side thread, as the measure used never to end
        Thread measure = new Thread(() -> single.measure(width, height));
        measure.setDaemon(true);
        measure.start();
        measure.join(10000);
        assertFalse(measure.isAlive());
        assertEquals(1f, single.getTextScaleX(), 0f);
    }
}
