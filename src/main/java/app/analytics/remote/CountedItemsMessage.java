/*
 * Message type holding an int count with a presence bit and a list of longs. It uses the same
 * numbered dispatcher as the other message types. The static block registers the default instance
 * by class, dynamicMethod supplies schema data, new instances, builders and the default, and the
 * accessors read the count, its presence bit and the list elements.
 */
package app.analytics.remote;

import unnamed.StringDecoder;

public final class CountedItemsMessage extends ProtoMessage<CountedItemsMessage, ServiceInfoBuilder> implements HasSchema {
    public static final CountedItemsMessage defaultInstance;
    public int bitField0;
    public int count;
    /**
     * Starts as the shared empty-list constant; getItemLong assumes that whatever is stored here
     * is a LongArrayList.
     */
    public LongList2 items = LongArrayList.EMPTY_LIST;

    static {
        CountedItemsMessage countedItemsMessage = new CountedItemsMessage();
        defaultInstance = countedItemsMessage;
        ProtoMessage.DEFAULT_INSTANCES.put(CountedItemsMessage.class, countedItemsMessage);
    }

    @Override // app.analytics.remote.ProtoMessage
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            Object[] objArr = new Object[3];
            int seed = StringDecoder.decodeTextSeed();
            objArr[0] = StringDecoder.decodeText(4, seed * 4 % seed == 0 ? "" : StringDecoder.decode("", 81, 66));
            int seed2 = StringDecoder.decodeTextSeed();
            objArr[1] = StringDecoder.decodeText(2, seed2 * 3 % seed2 == 0 ? "" : StringDecoder.reveal(117, 92, ""));
            int seed3 = StringDecoder.decodeTextSeed();
            objArr[2] = StringDecoder.decodeText(1, seed3 * 3 % seed3 == 0 ? "" : StringDecoder.reveal(112, 8, ""));
            CountedItemsMessage countedItemsMessage = defaultInstance;
            int seed4 = StringDecoder.decodeTextSeed();
            // The schema string and its three entries are decoded again on every call with a code
            // of 3; nothing is cached.
            return new MessageInfoImpl(countedItemsMessage, StringDecoder.decodeText(2, seed4 * 4 % seed4 == 0 ? "" : StringDecoder.unscramble(89, 66, "")), objArr);
        }
        switch (i2) {
            case 3:
                return new CountedItemsMessage();
            case 4:
                return new ServiceInfoBuilder(null);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    public final long getItemLong(int index) {
        LongArrayList longArrayList = (LongArrayList) this.items;
        // The cast fails for any list type other than LongArrayList, and the index goes through
        // checkIndex before values is indexed directly.
        longArrayList.checkIndex(index);
        return longArrayList.values[index];
    }

    public final boolean hasCount() {
        // Bit 0 of bitField0 records presence, and getCount ignores it, so callers must check
        // hasCount to tell a missing count from 0.
        return (this.bitField0 & 1) != 0;
    }

    public final int getCount() {
        return this.count;
    }

    public final int getItemCount() {
        return this.items.size();
    }
}
