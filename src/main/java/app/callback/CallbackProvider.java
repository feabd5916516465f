/*
 * Supplies a Dispatcher for the filter type S each time it is asked.
 */
package app.callback;

public interface CallbackProvider<S> {
    Dispatcher<S> provide();
}
