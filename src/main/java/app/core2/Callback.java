/*
 * Declares one completion notification with no arguments for callers to implement.
 */
package app.core2;

public interface Callback {

    void onDone();
}
