/*
 * Anything that can answer a single yes-or-no validity check.
 */
package app.scan.result.data;

public interface Checkable {
    boolean isValid();
}
