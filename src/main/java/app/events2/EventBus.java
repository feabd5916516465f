package app.events2;

import app.logging2.LogDispatcher;

/** Hands the app's events on to its log as tracked events. */
public class EventBus {
    private static final EventBus instance = new EventBus();

    public static EventBus getInstance() {
        return instance;
    }

    public void dispatch(Event event) {
        LogDispatcher.instance.trackEvent(event.getType() + event.getAttributes());
    }
}
