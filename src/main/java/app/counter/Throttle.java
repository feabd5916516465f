/*
 * Interface that pairs an int-valued remaining() query with a no-argument consume() action.
 */
package app.counter;

public interface Throttle {
    public int remaining();
    public void consume();
}
