package app.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.tasks.Task;
import app.tasks.TaskCompletionSource;

@RunWith(RobolectricTestRunner.class)
public class TasksTest {

    @Test
    public void whenAllCompletesOnceBothTasksHave() {
        TaskCompletionSource<String> first = new TaskCompletionSource<>();
        TaskCompletionSource<Integer> second = new TaskCompletionSource<>();
        Task<Void> all = Tasks.whenAll(Arrays.asList(first.task, second.task));

        first.task.setResult("a");
        assertFalse(all.isComplete());
        second.task.setResult(1);

        assertTrue(all.isSuccessful());
    }

    @Test
    public void whenAllFailsWithTheFailureOfOneTask() {
        TaskCompletionSource<String> first = new TaskCompletionSource<>();
        TaskCompletionSource<String> second = new TaskCompletionSource<>();
        Task<Void> all = Tasks.whenAll(Arrays.asList(first.task, second.task));
        Exception error = new Exception("lost");

        first.task.setException(error);
        second.task.cancel();

        assertTrue(all.isComplete());
        assertTrue(all.getException() instanceof ExecutionException);
        assertSame(error, all.getException().getCause());
    }
}
