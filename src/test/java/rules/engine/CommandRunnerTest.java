package rules.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertNull;

import app.command2.FieldSpec;
import app.config.lookup.Tracker;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import u.b.m0.error.ServiceException;

@RunWith(RobolectricTestRunner.class)
public class CommandRunnerTest {

    @After
    public void tearDown() {
        Tracker.instance = null;
    }

    private static FieldSpec action(String key, String label, boolean required, String hint) {
        FieldSpec spec = new FieldSpec(key, label, required, hint, null);
        spec.enabled = false;
        return spec;
    }

    @Test
    public void setsAndClearsRegistersAndDropsAnArray() {
        Tracker tracker = Tracker.getInstance();
        tracker.allocateCells(null, 7, 2);
        CommandRunner runner = new CommandRunner(null);
        runner.actions.addElement(action("abc", "5", false, null));
        runner.actions.addElement(action("x", "6", false, null));
        runner.actions.addElement(action(null, "6", true, null));
        runner.actions.addElement(action(null, null, true, "7"));
        runner.execute();
        assertEquals("abc", tracker.getValue(null, 5));
        assertEquals("", tracker.getValue(null, 6));
        assertNull(tracker.getTable(null, 7));

        runner.actions.clear();
        runner.actions.addElement(action(null, "*", true, null));
        runner.execute();
        assertEquals("", tracker.getValue(null, 5));
    }

    @Test
    public void statusVerifierFailsOnANonZeroResultCode() {
        Tracker.getInstance().setValue(112, "000");
        new StatusVerifier(null).verify();
        Tracker.getInstance().setValue(112, "004");
        assertThrows(ServiceException.class, () -> new StatusVerifier(null).verify());
    }
}
