/*
 * Lifecycle stages, from DESTROYED to RESUMED.
 */
package ui.overlay.recognizer;

public enum LifecycleState {
    DESTROYED,
    CREATED,
    STARTED,
    RESUMED
}
