package ui.overlay.recognizer.components.instructions;

import android.widget.TextSwitcher;
import android.widget.TextView;

import java.util.function.Consumer;

/**
 * Shows the scan instructions in a text switcher whose text views the styler dresses. A message waiting to be shown
 * is replaced by the next one.
 */
public class InstructionSwitcher {

    /** How long a delayed message waits, in milliseconds. */
    public static final long DELAY_MILLIS = 1000;

    public final TextSwitcher textSwitcher;

    private String pending;

    private final Runnable showPending = () -> show(pending);

    public InstructionSwitcher(TextSwitcher textSwitcher, Consumer<TextView> styler) {
        this.textSwitcher = textSwitcher;
        textSwitcher.setFactory(() -> {
            TextView view = new TextView(textSwitcher.getContext());
            styler.accept(view);
            return view;
        });
    }

    public void showImmediately(String message) {
        textSwitcher.removeCallbacks(showPending);
        show(message);
    }

    public void showDelayed(String message) {
        textSwitcher.removeCallbacks(showPending);
        pending = message;
        textSwitcher.postDelayed(showPending, DELAY_MILLIS);
    }

    private void show(String message) {
        textSwitcher.setText(message);
    }
}
