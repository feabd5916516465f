package app.layout.absolute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.activation.ViewTags;
import app.bridge2.HandlerRegistry;
import app.bridge2.PageRenderer;
import app.config.ui.RadioButtonElement;
import app.core2.AppController;
import app.core2.HostActivity;
import app.model.Element;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTRadioButton;

/** Two radio buttons of one group, built by the page renderer as a page builds them. */
@RunWith(RobolectricTestRunner.class)
public class RadioGroupTest {

    @Before
    public void start() {
        AppController.getInstance().application = RuntimeEnvironment.getApplication();
        HandlerRegistry.clear();
    }

    private static RadioButtonElement radio(PageRenderer renderer, String name) {
        // every attribute name is hidden (blank): "3" is read as the position, the group and the size alike
        return (RadioButtonElement) renderer.createComponent(null, new ConfigurationVisualComponentVTRadioButton(new Element(
                name, Map.of("", "3"), "VTRadioButtonComponent", Collections.emptyList(), Collections.emptyList())), null, null);
    }

    @Test
    public void secondChoiceLeavesTheFirstCheckedForTheGroupFindsNoPeer() {
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class);
        try {
            controller.create();
        } catch (NullPointerException expected) {
            // the hidden process-name look-up ends onCreate after the page renderer is built (HostActivityTest)
        }
        PageRenderer renderer = controller.get().pageManager;
        RadioButtonElement first = radio(renderer, "a");
        RadioButtonElement second = radio(renderer, "b");
        assertEquals(first.group, second.group);

        first.button.performClick();
        second.button.performClick();

        // the group's peers are looked up through the view tag whose key is a hidden resource name (0): none is
        // found, so both stay checked
        assertNull(ViewTags.getBoundComponent(first.button));
        assertTrue(first.button.isChecked());
        assertTrue(second.button.isChecked());
    }
}
