/*
 * Declares one callback, onReady, which takes no arguments and returns nothing.
 */
package app.scan.view;

public interface ReadyCallback {

    void onReady();
}
