package ui.overlay.recognizer.components.snackbar;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.function.Consumer;

/**
 * A message bar in a view switcher: its first child is the empty bar, its second the message on its background.
 * The show and hide tasks switch between them; autoHideTask hides the message.
 */
public class SnackbarController {

    public final ViewSwitcher switcher;

    public final TextView messageView;

    public final Runnable autoHideTask = new SnackbarHideTask(this);

    public SnackbarController(ViewSwitcher switcher, String message, Drawable background, Consumer<TextView> styler) {
        this.switcher = switcher;
        messageView = new TextView(switcher.getContext());
        messageView.setText(message);
        messageView.setBackground(background);
        styler.accept(messageView);
        switcher.addView(new View(switcher.getContext()));
        switcher.addView(messageView);
    }
}
