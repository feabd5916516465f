/*
 * Interface for values that report an integer count through count().
 */
package app.codec.rules;

public interface CountedValue {
    int count();
}
