/*
 * Thread-local holding a Long that starts at 0 in each thread until it is set.
 */
package app.loader;

public final class LongLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        return Long.valueOf(0);
    }
}
