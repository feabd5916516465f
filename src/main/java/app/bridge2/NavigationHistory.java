package app.bridge2;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

import app.bridge4.AppSession;
import app.core2.HostActivity;
import app.dialog.command.callback.ResultListener;

/** The pages each session opened, most recent first; the session that opened the last one is current. */
public class NavigationHistory {
    public static AppSession current;

    private final Map<AppSession, Deque<String>> paths = new HashMap<>();
    /** The values last sent by each modal dialog, by its id. */
    public final Map<String, String> modalValues = new HashMap<>();

    private Deque<String> pathsOf(AppSession session) {
        Deque<String> deque = paths.get(session);
        if (deque == null) {
            deque = new ArrayDeque<>();
            paths.put(session, deque);
        }
        return deque;
    }

    public void updatePath(AppSession session, String url) {
        pathsOf(session).push(url);
        current = session;
    }

    /** Goes back one page of the session: the one before is opened again. */
    public void pop(AppSession session, ResultListener host) {
        Deque<String> deque = pathsOf(session);
        if (!deque.isEmpty()) {
            deque.pop();
        }
        if (!deque.isEmpty() && host instanceof HostActivity) {
            ((HostActivity) host).openUrl(session, deque.peek());
        }
    }

    /** Keeps the values that a modal dialog sent. */
    public void restore(ResultListener host, AppSession session, String modalId, String modalData, String url) {
        modalValues.put(modalId, modalData);
    }
}
