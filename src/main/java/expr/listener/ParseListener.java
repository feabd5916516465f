/*
 * Declares two callbacks, onStart and onFinish, taking no arguments and returning nothing.
 */
package expr.listener;

public interface ParseListener {
    void onStart();
    void onFinish();
}
