package app.counter;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;

import app.init.SdkInitializer;

@RunWith(RobolectricTestRunner.class)
public class PersistentCounterTest {

    @Test
    public void aSavedCountIsReadAgainAfterARestart() {
        new SdkInitializer(RuntimeEnvironment.getApplication(), new HashMap<>(), new ArrayList<>()).initialize();
        PersistentCounter counter = new PersistentCounter();
        assertEquals(0, counter.current());
        counter.next();
        counter.next();
        counter.save();
        counter.next(); // not saved

        assertEquals(2, new PersistentCounter().current());
        assertEquals(0, new BackupCounter().current()); // a slot of its own
        assertEquals(3, new PersistentCounter().next());
    }
}
