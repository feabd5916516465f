/*
 * Callback contract reporting one field's change from an old value to a new value, per session.
 */
package app.layout.spacing;

public interface ClickReporter {
    public void onEvent(String field, String oldValue, String newValue, String sessionId);
}
