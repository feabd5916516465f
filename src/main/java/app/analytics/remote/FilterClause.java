package app.analytics.remote;

/** A filter on one named value: a string or a number filter, possibly negated. */
public final class FilterClause extends ProtoMessage<FilterClause, FilterClauseBuilder> implements HasSchema {
    public static final FilterClause DEFAULT_INSTANCE = new FilterClause();
    public int bitField0;
    public StringFilter stringFilter;
    public DeviceInfo numberFilter;
    public boolean negated;
    public String name = "";

    static {
        ProtoMessage.DEFAULT_INSTANCES.put(FilterClause.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Its field table, hidden in its siblings, is shown by no file: blank here.
                return new MessageInfoImpl(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new FilterClause();
            case 4:
                return new FilterClauseBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final boolean isString() {
        return (bitField0 & 0x1) != 0;
    }

    public final boolean isNumeric() {
        return (bitField0 & 0x2) != 0;
    }

    public final StringFilter getStringSpec() {
        return stringFilter == null ? StringFilter.DEFAULT_INSTANCE : stringFilter;
    }

    public final DeviceInfo getNumberSpec() {
        return numberFilter == null ? DeviceInfo.DEFAULT_INSTANCE : numberFilter;
    }
}
