/*
 * Builder for CountedItemsMessage values, starting from its default instance. The constructor that
 * takes Constants ignores its argument and behaves like the no-argument one.
 */
package app.analytics.remote;

public final class ServiceInfoBuilder extends GeneratedMessageBuilder<CountedItemsMessage, ServiceInfoBuilder> implements HasSchema {
    public ServiceInfoBuilder() {
        super(CountedItemsMessage.defaultInstance);
    }

    public ServiceInfoBuilder(Constants marker) {
        super(CountedItemsMessage.defaultInstance);
    }
}
