package app.queue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.flow.process.step.StepValidator;
import app.core2.AppController;

@RunWith(RobolectricTestRunner.class)
public class TaskQueueTest {

    // The stored result's key prefix is a hidden string, blank here: the key is the session id itself.
    @Test
    public void aStoredResultOfTheSessionGoesToItsStep() {
        AppController.getInstance().application = RuntimeEnvironment.getApplication();
        AppController.getInstance().savePreference("s1", "{}");
        List<String> accepted = new ArrayList<>();
        TaskQueue queue = new TaskQueue();
        queue.listeners.add(new StepValidator() {
            public boolean accepts(String sessionId, String value) {
                return accepted.add(sessionId);
            }

            public boolean acceptsWith(String sessionId, String value, String input) {
                return false;
            }
        });
        assertTrue(queue.validate("s1"));
        assertEquals(List.of("s1"), accepted);
    }
}
