/*
 * Outcome of a processing step, including the case where it never ran.
 */
package app.scan.result.data;

public enum ProcessingStatus {
    NotPerformed,
    Failed,
    Success
}
