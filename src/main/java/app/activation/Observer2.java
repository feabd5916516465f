package app.activation;

import android.view.View;

import app.config.ui.ComponentPanel;

/** A panel that follows the soft keyboard (its input mode adjusts with it), and the view laid out for it. */
public class Observer2 {
    public final ComponentPanel panel;
    public final View view;

    public Observer2(ComponentPanel panel, View view) {
        this.panel = panel;
        this.view = view;
    }
}
