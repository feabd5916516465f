/*
 * Declares one no-argument callback, onReady, for implementers to run.
 */
package app.network;

public interface ReadyListener {
    void onReady();
}
