/*
 * Declares an empty abstract class with no fields or methods.
 */
package app.counter;

public abstract class CounterBase {
}
