/*
 * Single callback with no arguments and no result, usable as a lambda target.
 */
package app.sdk;

public interface Action {

    void run();
}
