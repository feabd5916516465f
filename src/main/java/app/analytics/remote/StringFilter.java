package app.analytics.remote;

/** How a filter matches a string: the match type, the expression or list, and the case rule. */
public final class StringFilter extends ProtoMessage<StringFilter, StringFilterBuilder> implements HasSchema {
    public static final StringFilter DEFAULT_INSTANCE = new StringFilter();
    public int bitField0;
    public int matchType;
    public String expressionValue = "";
    public boolean caseSensitive;
    public ProtoList<String> expressionList = (ProtoList<String>) (ProtoList) EmptyProtoList.INSTANCE;

    static {
        ProtoMessage.DEFAULT_INSTANCES.put(StringFilter.class, DEFAULT_INSTANCE);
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
                return new StringFilter();
            case 4:
                return new StringFilterBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final MatchType getMatchType() {
        MatchType type = MatchType.fromValue(matchType);
        return type == null ? MatchType.UNSPECIFIED : type;
    }

    public final int getExpressionListCount() {
        return this.expressionList.size();
    }
}
