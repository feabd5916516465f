/*
 * Declares one operation with no arguments and no result, for callers to run.
 */
package app.core2;

public interface Action {

    void execute();
}
