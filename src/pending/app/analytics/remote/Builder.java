package app.analytics.remote;

public final class Builder extends ProtoBuilder<RecordMessage, Builder> implements HasSchema {
    public Builder() {
        super(RecordMessage.DEFAULT_INSTANCE);
    }

    public Builder(Constants constants) {
        this();
    }

}
