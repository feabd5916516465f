/*
 * Builder for RemoteConfigMessage that starts from its default instance; the Constants argument is
 * ignored.
 */
package app.analytics.remote;

public final class Builder extends GeneratedMessageBuilder<RemoteConfigMessage, Builder> implements HasSchema {
    public Builder() {
        super(RemoteConfigMessage.DEFAULT_INSTANCE);
    }

    public Builder(Constants constants) {
        this();
    }

}
