package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskCompletionSourceTest {

    @Test
    public void continuationOnTheDirectExecutorGetsTheResult() {
        TaskCompletionSource<Integer> source = new TaskCompletionSource<>();
        Task<Integer> tripled = source.task.continueWith(TaskExecutors.directExecutor, task -> task.getResult() * 3);

        assertFalse(tripled.isComplete());
        source.task.setResult(2);

        assertTrue(tripled.isSuccessful());
        assertEquals(Integer.valueOf(6), tripled.getResult());
    }

    @Test
    public void exceptionReachesTheFailureListenerAndFailsTheContinuation() {
        TaskCompletionSource<Integer> source = new TaskCompletionSource<>();
        List<Exception> failures = new ArrayList<>();
        List<Object> successes = new ArrayList<>();
        source.task.addOnFailureListener(TaskExecutors.directExecutor, failures::add);
        source.task.addOnSuccessListener(TaskExecutors.directExecutor, successes::add);
        Task<Integer> continued = source.task.continueWith(TaskExecutors.directExecutor, task -> task.getResult() * 3);
        IllegalStateException error = new IllegalStateException("broken");

        source.task.setException(error);

        assertEquals(1, failures.size());
        assertSame(error, failures.get(0));
        assertTrue(successes.isEmpty());
        assertFalse(continued.isSuccessful());
        assertSame(error, continued.getException());
        assertFalse(source.trySetResult(1));
    }

    @Test
    public void cancelReachesTheCancelListenerOnly() {
        TaskCompletionSource<Integer> source = new TaskCompletionSource<>();
        List<String> calls = new ArrayList<>();
        source.task.addOnCanceledListener(TaskExecutors.directExecutor, () -> calls.add("canceled"));
        source.task.addOnFailureListener(TaskExecutors.directExecutor, e -> calls.add("failed"));

        assertTrue(source.task.cancel());

        assertEquals(List.of("canceled"), calls);
        assertTrue(source.task.isComplete());
        assertFalse(source.task.isSuccessful());
        assertFalse(source.task.cancel());
    }
}
