/*
 * Receives a task's start, messages, warnings, progress values and coded errors.
 */
package app.core2;

public interface StatusListener {

    void onStart();

    void onMessage(String message);

    void onWarning(String message);

    void onProgress(int progress);

    void onError(int code, String message);
}
