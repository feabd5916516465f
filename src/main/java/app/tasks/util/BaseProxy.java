package app.tasks.util;

/**
 * What a {@link CompletionRunnable} calls back into when it is run.
 */
public interface BaseProxy {
    void onRun();
}
