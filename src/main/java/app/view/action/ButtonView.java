package app.view.action;

import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.widget.ImageButton;

import app.core2.AppController;

/** The view of an action button (ActionButton): the configured image, tinted in the icon colour. */
public class ButtonView extends ImageButton {

    public final ActionButton component;

    public ButtonView(ActionButton component) {
        super(component.activity);
        this.component = component;
    }

    /** Shows the stored image of the name (AppController's image store). */
    public void setSource(String source) {
        Bitmap bitmap = AppController.getInstance().getEncoder().loadBitmap(source, 0, 0);
        setImageBitmap(bitmap);
    }

    public void setIconColor(Integer color) {
        setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }
}
