package app.analytics.remote;

/** A double flag; a stored value counts when it parses as a number. */
public final class DoubleFlag extends FlagProperty<Double> {
    public DoubleFlag(FlagFactory factory, double defaultValue) {
        super(factory, null, defaultValue);
    }

    @Override
    public final Double convert(Object value) {
        try {
            return Double.parseDouble((String) value);
        } catch (NumberFormatException | ClassCastException e) {
            return null;
        }
    }
}
