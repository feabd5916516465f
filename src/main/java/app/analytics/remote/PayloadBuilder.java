package app.analytics.remote;

public final class PayloadBuilder extends GeneratedMessageBuilder<Payload, PayloadBuilder> implements HasSchema {
    public PayloadBuilder() {
        super(Payload.defaultInstance);
    }
}
