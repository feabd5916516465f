package app.proto.wire;

import android.content.SharedPreferences;
import android.util.Base64;

import app.core.MessageParser;

/** A flag whose value is a message, stored as its bytes in base 64; a value that does not read counts as absent. */
public final class ProtoFlag<T> extends FlagValue<T> {
    public final MessageParser<T> parser;

    public ProtoFlag(DefaultSize config, String name, T defaultValue, MessageParser<T> parser) {
        super(config, name, defaultValue, null);
        this.parser = parser;
    }

    @Override
    public T readFromPrefs(SharedPreferences prefs) {
        try {
            return parseValue(prefs.getString(fallbackName, null));
        } catch (ClassCastException e) {
            return null;
        }
    }

    @Override
    public T parseValue(String value) {
        if (value == null) {
            return null;
        }
        try {
            return parser.parse(Base64.decode(value, Base64.DEFAULT));
        } catch (Exception e) {
            return null;
        }
    }
}
