package app.analytics.remote;

import java.util.List;

/**
 * The results of an audience's filters that an {@link EventMessage} holds as primary (current) and secondary
 * (previous): two bit lists, the times of the filters that matched, and the match times of the sequence filters.
 */
public final class Payload extends ProtoMessage<Payload, Builder2> implements HasSchema {
    public static final Payload defaultInstance = new Payload();
    public LongList2 firstValues = LongArrayList.EMPTY_LIST;
    public LongList2 secondValues = LongArrayList.EMPTY_LIST;
    public ProtoList<FilterTimestampMessage> items = (ProtoList<FilterTimestampMessage>) (ProtoList) EmptyProtoList.INSTANCE;
    public ProtoList<CountedItemsMessage> others = (ProtoList<CountedItemsMessage>) (ProtoList) EmptyProtoList.INSTANCE;

    static {
        ProtoMessage.DEFAULT_INSTANCES.put(Payload.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Its field table, hidden in its siblings, is shown by no file: blank here.
                return new MessageInfoImpl(defaultInstance, "", new Object[0]);
            case 3:
                return new Payload();
            case 4:
                return new Builder2();
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    public static void clearItems(Payload message) {
        message.items = (ProtoList<FilterTimestampMessage>) (ProtoList) EmptyProtoList.INSTANCE;
    }

    public static void clearOthers(Payload message) {
        message.others = (ProtoList<CountedItemsMessage>) (ProtoList) EmptyProtoList.INSTANCE;
    }

    public final List<Long> getFirstValues() {
        return firstValues;
    }

    public final int getFirstValuesCount() {
        return firstValues.size();
    }

    public final List<Long> getSecondValues() {
        return secondValues;
    }

    public final int getItemsCount() {
        return items.size();
    }

    public final FilterTimestampMessage getItem(int index) {
        return items.get(index);
    }

    public final List<FilterTimestampMessage> getItems() {
        return items;
    }

    public final int getOthersCount() {
        return others.size();
    }

    public final CountedItemsMessage getOther(int index) {
        return others.get(index);
    }

    public final List<CountedItemsMessage> getOthers() {
        return others;
    }

    public static Builder2 newBuilder() {
        return (Builder2) defaultInstance.createBuilder();
    }
}
