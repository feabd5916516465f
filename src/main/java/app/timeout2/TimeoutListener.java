/*
 * Callback that TimeoutTask invokes once when its timer expires without being cancelled.
 */
package app.timeout2;

public interface TimeoutListener {
    public void onTimeout();
}
