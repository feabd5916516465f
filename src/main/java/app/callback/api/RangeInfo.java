/*
 * Describes a range by integer start and end positions.
 */
package app.callback.api;

public interface RangeInfo {
    int getEnd();

    int getStart();
}
