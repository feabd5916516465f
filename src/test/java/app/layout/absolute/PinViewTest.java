package app.layout.absolute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View.MeasureSpec;

import java.io.ByteArrayOutputStream;
import java.util.Collections;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.config.ui.Dimension;
import app.core2.AppController;
import app.core2.HostActivity;
import app.model.Element;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTInput;

/**
 * The configured input (app.config.ui.Dimension) builds its PIN view: every attribute name is hidden (blank), and a
 * blank value of the one attribute "" chooses the PIN view (another the text view, see ComponentJobsTest).
 */
@RunWith(RobolectricTestRunner.class)
public class PinViewTest {

    @Before
    public void start() {
        AppController.getInstance().application = RuntimeEnvironment.getApplication();
    }

    private static Dimension input(String attribute) {
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class);
        try {
            controller.create();
        } catch (NullPointerException expected) {
            // the hidden process-name look-up ends onCreate (HostActivityTest)
        }
        Dimension input = new Dimension(controller.get());
        input.componentConfiguration = new ConfigurationVisualComponentVTInput(new Element("name",
                Map.of("", attribute), "VTInputComponent", Collections.emptyList(), Collections.emptyList()));
        input.bindContext(null);
        return input;
    }

    @Test
    public void pinViewTakesDigitsPastItsLengthForTheLengthFilterIsNeverSet() {
        Dimension input = input("");
        PinView pin = (PinView) input.inputView;
        pin.append("123456");
        assertEquals("123456", pin.getText().toString());
        // configure() stops at the border parser (its default colour is a hidden "" that Color.parseColor refuses)
        // before it sets the PIN length and its filter: four pins, no limit
        assertEquals(4f, pin.pinCount, 0f);
        assertEquals(0, pin.editText.getFilters().length);
    }

    @Test
    public void aTypedDigitWithoutASelectedPinImageIsDrawnWithTheNormalOne() {
        PinView pin = (PinView) input("").inputView;
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        AppController.getInstance().getEncoder().images.put("pin", png.toByteArray());
        pin.setNormalPinImageName("pin");
        pin.measure(MeasureSpec.makeMeasureSpec(320, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY));
        pin.layout(0, 0, 320, 100);

        pin.append("1");
        // the draw pass calls drawPins after the border, which stops here at the spec that configure() never set
        pin.drawPins(new Canvas(Bitmap.createBitmap(320, 100, Bitmap.Config.ARGB_8888)));

        assertNull(pin.selectedPinBitmap);
    }
}
