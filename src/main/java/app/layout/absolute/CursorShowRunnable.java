/*
 * Runnable that, when run, focuses the TextInputView's input and then shows its cursor.
 */
package app.layout.absolute;

public class CursorShowRunnable implements Runnable {
    public final TextInputView editText;

    public CursorShowRunnable(TextInputView editText) {
        this.editText = editText;
    }

    @Override
    public void run() {

        editText.focusInput();
        editText.setCursorVisible(true);
    }
}
