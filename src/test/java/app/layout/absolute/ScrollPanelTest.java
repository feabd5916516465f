package app.layout.absolute;

import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View.MeasureSpec;

import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core2.AppController;

@RunWith(RobolectricTestRunner.class)
public class ScrollPanelTest {

    @Test
    public void theBackgroundImageStaysWhenThePanelIsMeasuredAgain() {
        Context context = RuntimeEnvironment.getApplication();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        AppController.getInstance().getEncoder().images.put("panel", png.toByteArray());
        ScrollPanel scroll = new ScrollPanel(context);
        scroll.setPanelView(new BackgroundView(context));
        scroll.setComponentBackgroundDrawable("panel");

        int spec = MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY);
        scroll.measure(spec, spec);
        scroll.forceLayout();
        scroll.measure(spec, spec);

        assertNotNull(scroll.getBackground());
    }
}
