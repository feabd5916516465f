package app.tasks;

/**
 * A listener that is called when a task has been canceled.
 */
public interface OnCanceledListener {

    /**
     * Called when the task has been canceled.
     */
    void onCanceled();
}
