package app.analytics.remote;

/** A boolean flag; a stored value counts when it reads "true" or "false". */
public final class BooleanFlagProperty extends FlagProperty<Boolean> {
    public BooleanFlagProperty(FlagFactory factory, String name, Boolean defaultValue) {
        super(factory, name, defaultValue);
    }

    @Override
    public final Boolean convert(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        String text = String.valueOf(value);
        if ("true".equalsIgnoreCase(text)) {
            return Boolean.TRUE;
        }
        return "false".equalsIgnoreCase(text) ? Boolean.FALSE : null;
    }
}
