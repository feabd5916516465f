/*
 * Which document side a recognizer bundle is built for.
 */
package ui.overlay.recognizer;

public enum ScanSide {
    FIRST_SIDE,
    SECOND_SIDE
}
