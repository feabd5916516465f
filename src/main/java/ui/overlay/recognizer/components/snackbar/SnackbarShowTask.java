package ui.overlay.recognizer.components.snackbar;

/**
 * Shows the snackbar's message.
 */
public class SnackbarShowTask implements Runnable {

    public final SnackbarController snackbar;

    public SnackbarShowTask(SnackbarController snackbar) {
        this.snackbar = snackbar;
    }

    @Override
    public void run() {
        snackbar.switcher.setDisplayedChild(1);
    }
}
