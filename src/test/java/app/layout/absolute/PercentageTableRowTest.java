package app.layout.absolute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;
import android.view.View.MeasureSpec;

import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core2.AppController;

@RunWith(RobolectricTestRunner.class)
public class PercentageTableRowTest {

    @Test
    public void aRowWithARightMarginAndAnImageMeasuresNarrowerAndKeepsTheImageWhenMeasuredAgain() {
        AppController.getInstance().application = RuntimeEnvironment.getApplication();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        AppController.getInstance().getEncoder().images.put("row", png.toByteArray());
        PercentageTableRow row = new PercentageTableRow(Robolectric.buildActivity(android.app.Activity.class).get());
        row.percentagesCellsWidth = new int[0];
        row.setFixedMargins(0, 0, 20, 0);
        row.componentBackgroundDrawable = "row";

        int spec = MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY);
        row.measure(spec, spec);
        row.forceLayout();
        row.measure(spec, spec);

        assertEquals(280, row.getMeasuredWidth());
        assertNotNull(row.getBackground());
    }
}
