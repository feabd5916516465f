package app.analytics.remote;

/** How a number filter compares a value: against one bound, or between two. */
public enum ComparisonType {
    UNSPECIFIED(0),
    LESS_THAN(1),
    GREATER_THAN(2),
    EQUAL(3),
    BETWEEN(4);

    public static final ComparisonType DEFAULT_VALUE = UNSPECIFIED;
    public final int value;

    ComparisonType(int value) {
        this.value = value;
    }

    public static ComparisonType fromValue(int value) {
        for (ComparisonType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }

    public static IndexFilter verifier() {
        return value -> fromValue(value) != null;
    }
}
