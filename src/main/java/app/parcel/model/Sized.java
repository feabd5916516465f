/*
 * Declares one method, size, which takes no arguments and returns an int.
 */
package app.parcel.model;

public interface Sized {
    int size();
}
