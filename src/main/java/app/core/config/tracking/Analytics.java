package app.core.config.tracking;

import app.bridge4.AppSession;
import app.logging2.LogDispatcher;

/** The page's action tracking: each tracked action or event goes to the app's log as an event. */
public class Analytics {
    private static final Analytics instance = new Analytics();

    public static Analytics getInstance() {
        return instance;
    }

    public void track(String action, AppSession session) {
        LogDispatcher.instance.trackEvent(action);
    }

    public void trackEvent(String tag, String text, AppSession session) {
        LogDispatcher.instance.trackEvent(tag + text);
    }

    /** A new session of a configured interface. */
    public void trackSession(AppSession session) {
        LogDispatcher.instance.trackEvent(labelOf(session));
    }

    public static String labelOf(AppSession session) {
        return session != null ? session.getKey() : "";
    }

    public static String detailOf(AppSession session) {
        return session != null ? String.valueOf(session.name) : "";
    }

    public void record(String tag, String text, AppSession session) {
        trackEvent(tag, text, session);
    }
}
