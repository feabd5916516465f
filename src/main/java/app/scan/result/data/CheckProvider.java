/*
 * Lets an object hand out a Checkable that can report validity.
 */
package app.scan.result.data;

public interface CheckProvider {
    Checkable getCheck();
}
