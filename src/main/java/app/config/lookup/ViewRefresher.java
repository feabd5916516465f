package app.config.lookup;

/** Lays the current screen out again after the registers changed (app.callback.launcher.AppLauncher). */
public final class ViewRefresher {

    private static final ViewRefresher instance = new ViewRefresher();

    public static ViewRefresher getInstance() {
        return instance;
    }

    /** The screen that follows the app's state (Tracker.monitor) renders its state anew; no screen, nothing to do. */
    public void refresh() {
        app.core2.DimensionUtil screen = Tracker.getInstance().monitor;
        if (screen != null) {
            screen.refresh();
        }
    }
}
