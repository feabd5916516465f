/*
 * Adapts a RequestDispatcher into an Event that reports the dispatcher's connection name as a
 * single attribute and a type string produced by StringDecoder.
 */
package app.dispatch;

import java.util.HashMap;
import java.util.Map;

import app.events2.Event;
import unnamed.StringDecoder;

public final class SettingsSource implements Event {
    public RequestDispatcher delegate;

    @Override
    public final Map<String, String> getAttributes() {
        // A new map is built on each call, so changes a caller makes to it do not affect later
        // calls.
        final Map<String, String> attributes = new HashMap<String, String>();
        int x0 = StringDecoder.nextNumber();
        // The delegate's config is read directly, so a null delegate or config throws
        // NullPointerException.
        attributes.put(StringDecoder.restore(1, x0 * 5 % x0 != 0 ? StringDecoder.unscramble(125, 60, "") : ""), this.delegate.config.name);
        return attributes;
    }

    public SettingsSource(final RequestDispatcher requestDispatcher) {
        this.delegate = requestDispatcher;
    }

    @Override
    public final String getType() {
        int j1 = StringDecoder.nextInt();
        return StringDecoder.decipher(j1 * 5 % j1 == 0 ? "" : StringDecoder.restore(69, ""), 4, 113);
    }
}
