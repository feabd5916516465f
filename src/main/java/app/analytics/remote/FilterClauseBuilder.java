package app.analytics.remote;

/** Builds a {@link FilterClause}. */
public final class FilterClauseBuilder extends GeneratedMessageBuilder<FilterClause, FilterClauseBuilder> implements HasSchema {
    public FilterClauseBuilder() {
        super(FilterClause.DEFAULT_INSTANCE);
    }

}
