package app.tasks;

import java.util.concurrent.CountDownLatch;

/**
 * A {@link ResultListener} that will count down a latch whenever a success, failure or
 * cancellation occurs.
 *
 * @param <T> the type of result produced by the task.
 */
public final class LatchListener<T> implements ResultListener<T> {
    /**
     * The {@link CountDownLatch} used to synchronize on whether the task has completed.
     */
    public final CountDownLatch countDownLatch = new CountDownLatch(1);

    @Override
    public final void onSuccess(final T result) {
        this.countDownLatch.countDown();
    }

    @Override
    public final void onCanceled() {
        this.countDownLatch.countDown();
    }

    @Override
    public final void onFailure(final Exception exception) {
        this.countDownLatch.countDown();
    }
}
