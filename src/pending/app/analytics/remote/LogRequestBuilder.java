/*
 * Builder for LogRequest, started from LogRequest.DEFAULT_INSTANCE.
 */
package app.analytics.remote;

public final class LogRequestBuilder extends GeneratedMessageBuilder<LogRequest, LogRequestBuilder> implements HasSchema
{
    public LogRequestBuilder() {
        super(LogRequest.DEFAULT_INSTANCE);
    }
}
