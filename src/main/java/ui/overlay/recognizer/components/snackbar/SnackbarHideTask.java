package ui.overlay.recognizer.components.snackbar;

/**
 * Hides the snackbar's message.
 */
public class SnackbarHideTask implements Runnable {

    public final SnackbarController snackbar;

    public SnackbarHideTask(SnackbarController snackbar) {
        this.snackbar = snackbar;
    }

    @Override
    public void run() {
        snackbar.switcher.setDisplayedChild(0);
    }
}
