/*
 * Declares the state object behind a card: its accessibility format and delegate, plus show, hide,
 * apply, close and refresh operations.
 */
package app.card.state;

import androidx.core.view.AccessibilityDelegateCompat;

import app.card.callback.AccessibilityState;

public interface CardSession {

    AccessibilityState getFormat();

    AccessibilityDelegateCompat getDelegate();

    void show();

    void hide();

    void apply();

    void close();

    void refresh();
}
