/*
 * Declares one no-argument reset hook for implementing types to define.
 */
package app.card.callback;

public interface Resettable {

    public void reset();

}
