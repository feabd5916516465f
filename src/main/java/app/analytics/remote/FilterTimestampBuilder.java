package app.analytics.remote;

/** Builds a {@link FilterTimestampMessage}. */
public final class FilterTimestampBuilder extends GeneratedMessageBuilder<FilterTimestampMessage, FilterTimestampBuilder> implements HasSchema {
    public FilterTimestampBuilder() {
        super(FilterTimestampMessage.defaultInstance);
    }

}
