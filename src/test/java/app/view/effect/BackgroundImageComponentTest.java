package app.view.effect;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.bridge2.PageRenderer;

@RunWith(RobolectricTestRunner.class)
public class BackgroundImageComponentTest {

    @Test
    public void theImageIsTurnedOffAfterItWasOn() {
        BackgroundImageComponent component = new BackgroundImageComponent(new PageRenderer(null));
        component.applyEffects(true, "top.png", "bottom.png");
        component.applyEffects(false, "top.png", "bottom.png");

        assertFalse(component.getState().backgroundState.imageState.enabled);
    }
}
