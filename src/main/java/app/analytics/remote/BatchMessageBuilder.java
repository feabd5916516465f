package app.analytics.remote;

/** Builds a {@link BatchMessage}. */
public final class BatchMessageBuilder extends GeneratedMessageBuilder<BatchMessage, BatchMessageBuilder> implements HasSchema {
    public BatchMessageBuilder() {
        super(BatchMessage.DEFAULT_INSTANCE);
    }

}
