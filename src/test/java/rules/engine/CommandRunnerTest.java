package rules.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;

import app.activation.AppState;
import app.command2.FieldSpec;
import app.config.lookup.Configurator;
import app.config.lookup.ServiceLocator;
import app.config.lookup.Tracker;
import app.core2.AppController;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import u.b.m0.error.ServiceException;

@RunWith(RobolectricTestRunner.class)
public class CommandRunnerTest {

    private final Configurator handler = ServiceLocator.handler;

    @After
    public void tearDown() {
        Tracker.instance = null;
        ServiceLocator.handler = handler;
    }

    private static FieldSpec action(String key, String label, boolean required, String hint, String unit) {
        FieldSpec spec = new FieldSpec(key, label, required, hint, unit);
        spec.enabled = false;
        return spec;
    }

    @Test
    public void actionsSetAndClearRegistersArraysAndFilesAndTheVerifierFailsOnANonZeroResult() throws Exception {
        ServiceLocator.handler = AppController.getInstance();
        Tracker tracker = Tracker.getInstance();
        tracker.allocateCells(null, 7, 2);
        File cached = new File(AppState.fileCache.getCacheDir(), "cached");
        assertTrue(cached.createNewFile());
        CommandRunner runner = new CommandRunner(null);
        runner.actions.addElement(action("abc", "5", false, null, null));
        runner.actions.addElement(action("x", "6", false, null, null));
        runner.actions.addElement(action(null, "6", true, null, null));
        runner.actions.addElement(action(null, null, true, "7", null));
        runner.actions.addElement(action(null, null, true, null, "*"));
        runner.execute();
        assertEquals("abc", tracker.getValue(null, 5));
        assertEquals("", tracker.getValue(null, 6));
        assertNull(tracker.getTable(null, 7));
        assertFalse(cached.exists());

        runner.actions.clear();
        runner.actions.addElement(action(null, "*", true, null, null));
        runner.execute();
        assertEquals("", tracker.getValue(null, 5));

        tracker.setValue(112, "000");
        new StatusVerifier(null).verify();
        tracker.setValue(112, "004");
        assertThrows(ServiceException.class, () -> new StatusVerifier(null).verify());
    }
}
