package app.card.state;

import app.card.callback.AccessibilityState;

public interface CardSession {

    AccessibilityState getFormat();

    m.j.j.a getDelegate();

    void show();

    void hide();

    void apply();

    void close();

    void refresh();
}
