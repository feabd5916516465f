package app.analytics.remote;

/** A string flag; a stored value is taken as it is. */
public final class StringFlag extends FlagProperty<String> {
    public StringFlag(FlagFactory factory, String name, String defaultValue) {
        super(factory, name, defaultValue);
    }

    @Override
    public final String convert(Object value) {
        return value instanceof String ? (String) value : null;
    }
}
