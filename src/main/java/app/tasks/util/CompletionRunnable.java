package app.tasks.util;

/**
 * A {@link Runnable} that calls back into a {@link BaseProxy} when it is run.
 */
public final class CompletionRunnable implements Runnable {
    /**
     * The {@link BaseProxy} to call back into when run.
     */
    public final BaseProxy source;

    /**
     * @param source the {@link BaseProxy} to call back into when run.
     */
    public CompletionRunnable(final BaseProxy source) {
        this.source = source;
    }

    @Override
    public final void run() {
        this.source.onRun();
    }
}
