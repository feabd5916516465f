/*
 * Builds a configuration-loading command from the four values captured at construction, but only
 * when the given value is the empty string. The command is a ConfigLoader whose callback turns
 * each load result into an Event on the shared EventBus. That event carries a success flag and,
 * when a session came back, that session's key. Any other value yields null, so callers must check
 * the result before running it.
 */
package app.config.loader;

import java.util.HashMap;
import java.util.Map;

import app.bridge2.UrlActionHandler;
import app.bridge4.AppSession;
import app.events2.Event;
import app.events2.EventBus;
import app.request2.ConfigSource;

import unnamed.StringDecoder;

public class CommandFactory {
    public final UrlActionHandler holder;
    public final ConfigSource session;
    public final AppSession config;
    public final String key;

    public CommandFactory(UrlActionHandler holder, ConfigSource session, AppSession config, String key) {
        this.holder = holder;
        this.session = session;
        this.config = config;
        this.key = key;
    }

    public Command createCommand(String value) {
        // Only the exact empty string matches; null or any non-empty text, whitespace included,
        // falls through to the null branch.
        if ("".equals(value)) {
            var configLoader = new ConfigLoader(config, session, key, holder, new ConfigLoader.Callback() {
                @Override
                public void onResult(AppSession appSession, boolean success) {
                    // Publishes the load outcome as an event
                    var event = new Event() {
                        @Override
                        public String getType() {
                            int typeSeed = StringDecoder.typeSeed();
                            return StringDecoder.decodeType(66, 2,
                                    typeSeed * 2 % typeSeed != 0 ? StringDecoder.decodeShifted(122, "") : "");
                        }

                        @Override
                        public Map<String, String> getAttributes() {
                            Map<String, String> map = new HashMap<>();
                            int successSeed = StringDecoder.keySeed();
                            map.put(StringDecoder.decodeKey(successSeed * 3 % successSeed != 0 ? StringDecoder.decodeRotated("", 78)
                                    : "", 3, 12), String.valueOf(success));
                            // The session key entry is added only when the loader returned a
                            // session, so listeners may see just the success entry.
                            if (appSession != null) {
                                int sessionSeed = StringDecoder.keySeed();
                                map.put(StringDecoder.decodeKey(sessionSeed * 3 % sessionSeed == 0 ? ""
                                        : StringDecoder.decodeShifted(99, ""), 3, 12), appSession.getKey());
                            }
                            return map;
                        }
                    };

                    // Dispatch happens inside the callback, so nothing is published until the
                    // loader reports its outcome.
                    EventBus.getInstance().dispatch(event);
                }
            });
            return configLoader;
        } else {
            return null;
        }
    }
}
