package app.callback.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.config.lookup.ServiceLocator;
import app.config.lookup.Tracker;
import app.core2.AppController;
import app.core2.HostActivity;
import fallback.DefaultCallback;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppLauncherTest {

    private final app.config.lookup.Configurator handler = ServiceLocator.handler;

    @After
    public void tearDown() {
        Tracker.instance = null;
        AppController.getInstance().activity = null;
        ServiceLocator.handler = handler;
    }

    @Test
    public void modeThreeReportsAnAppThatIsNotInstalledAndAnUnsetModeThrows() {
        ServiceLocator.parser = new DefaultCallback();
        ServiceLocator.handler = AppController.getInstance();
        AppController.getInstance().activity = Robolectric.buildActivity(HostActivity.class).get();
        Tracker tracker = Tracker.getInstance();

        tracker.setValue(110, "3");
        tracker.setValue(389, "no.such.app");
        AppLauncher.openApp();
        ShadowLooper.idleMainLooper();
        assertEquals("001", tracker.getValue(112));
        assertEquals("", tracker.getValue(111));

        // register 110 never set: "" is no number
        tracker.registers.remove(110);
        assertThrows(NumberFormatException.class, AppLauncher::openApp);
    }
}
