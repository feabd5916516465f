package app.tasks;

/**
 * A listener that can be used to receive task completion notifications.
 */
public interface ResultListener<T> extends OnSuccessListener<T>, OnFailureListener, OnCanceledListener {
}
