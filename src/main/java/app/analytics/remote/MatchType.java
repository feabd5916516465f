package app.analytics.remote;

/** How a string filter matches a value. */
public enum MatchType {
    UNSPECIFIED(0),
    REGEXP(1),
    BEGINS_WITH(2),
    ENDS_WITH(3),
    PARTIAL(4),
    EXACT(5),
    IN_LIST(6);

    public final int value;

    MatchType(int value) {
        this.value = value;
    }

    public static MatchType fromValue(int value) {
        for (MatchType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}
