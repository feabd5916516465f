/*
 * Declares a callback that receives a boolean toggle status.
 */
package app.card.callback;

public interface ToggleCallback {

    void onToggled(boolean status);

}
