/*
 * Runnable that calls refreshMask on the given TextInputView whenever the task is run.
 */
package app.layout.absolute;

public class DeferredRefreshTask implements Runnable {

    public final TextInputView editText;

    public DeferredRefreshTask(TextInputView editText) {
        this.editText = editText;
    }

    @Override
    public void run() {
        editText.refreshMask();

    }
}
