package app.auth.api;

/** The work of a LoginTask: onStart runs it, onProgress reports an error code. */
public interface ViewCallbacks {

    void onStart();

    void onProgress(int code);
}
