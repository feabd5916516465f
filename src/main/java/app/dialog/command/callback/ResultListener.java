/*
 * Marker interface with no members, so implementers need supply nothing.
 */
package app.dialog.command.callback;

public interface ResultListener {
}
