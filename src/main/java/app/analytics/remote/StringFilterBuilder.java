package app.analytics.remote;

/** Builds a {@link StringFilter}. */
public final class StringFilterBuilder extends GeneratedMessageBuilder<StringFilter, StringFilterBuilder> implements HasSchema {
    public StringFilterBuilder() {
        super(StringFilter.DEFAULT_INSTANCE);
    }

}
