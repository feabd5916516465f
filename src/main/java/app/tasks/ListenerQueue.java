package app.tasks;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * A queue used to handle task completion callbacks.
 *
 * @param <TResult> the type of result produced by the task.
 *
 * @see TaskImpl
 * @see #flush(Task)
 */
public final class ListenerQueue<TResult> {
    public final Object lock = new Object();
    public Queue<CompletionListener<TResult>> listeners;
    public boolean running;

    public ListenerQueue() {
    }

    /**
     * Adds a {@link CompletionListener} to this queue.
     *
     * @param listener the {@link CompletionListener} to add.
     */
    public final void addListener(final CompletionListener<TResult> listener) {
        synchronized(lock) {
            if(listeners == null) {
                listeners = new ArrayDeque<>();
            }

            listeners.add(listener);
        }
    }

    /**
     * Drains the queue, notifying each listener of the given completed task.
     *
     * @param task the completed task.
     */
    public final void flush(final Task<TResult> task) {
        synchronized(lock) {
            if(listeners == null || running) {
                return;
            }

            running = true;
        }

        while(true) {
            CompletionListener<TResult> listener;

            synchronized (lock) {
                listener = listeners.poll();

                if(listener == null) {
                    running = false;
                    return;
                }
            }

            listener.onComplete(task);
        }
    }
}
