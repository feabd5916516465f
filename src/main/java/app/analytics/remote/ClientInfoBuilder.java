/*
 * Builder for AppInfoMessage values, starting from its shared default instance.
 */
package app.analytics.remote;

public final class ClientInfoBuilder extends GeneratedMessageBuilder<AppInfoMessage, ClientInfoBuilder> implements HasSchema {
    public ClientInfoBuilder() {
        super(AppInfoMessage.defaultInstance);
    }
}
