/*
 * Builder for AppConfigMessage that starts from its default instance; setLabel sets presence bit 2
 * and writes the name field of the message being built, then returns this for chaining.
 */
package app.analytics.remote;

public final class DescriptorBuilder extends
        GeneratedMessageBuilder<AppConfigMessage, DescriptorBuilder> implements
        HasSchema {
    public DescriptorBuilder() {
        super(AppConfigMessage.DEFAULT_INSTANCE);
    }

    public final DescriptorBuilder setLabel(String value) {
        // Copy the shared message before the first change after a build.
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        AppConfigMessage message = this.instance;
        message.bitField0 |= 2;
        message.name = value;
        return this;
    }

    /**
     * The marker argument is ignored, so this sets up the same state as the no-argument
     * constructor.
     */
    public DescriptorBuilder(Constants marker) {
        super(AppConfigMessage.DEFAULT_INSTANCE);
    }
}
