/*
 * Message type holding a repeated list of Item values, whose default instance is created and
 * registered when the class loads. dynamicMethod answers numbered requests with that default, new
 * instances, builders or schema info, and addItem appends to the list in place.
 */
package app.analytics.remote;

import unnamed.StringDecoder;

public final class ItemList extends ProtoMessage<ItemList, MessageBuilder2> implements HasSchema {
    public static final ItemList DEFAULT_INSTANCE;
    public ProtoList<Item> items = ((ProtoList) EmptyProtoList.INSTANCE);

    static {
        ItemList itemList = new ItemList();
        DEFAULT_INSTANCE = itemList;
        ProtoMessage.DEFAULT_INSTANCES.put(ItemList.class, itemList);
    }

    @Override
    public final Object dynamicMethod(int method, Object param1, Object param2) {
        // Subtracting 1 maps request 1 to the byte 1, 4 to a new message, 5 to a builder, 6 to the
        // default and 3 to the schema info built below; 2 and any other value return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                break;
            case 3:
                return new ItemList();
            case 4:
                return new MessageBuilder2(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }

        // The seed checks hold for any non-zero seed, so the fallback decoders are not used.
        Object[] objects = new Object[2];
        int seed = StringDecoder.seed();
        objects[0] = StringDecoder.decode(46, 5, seed * 5 % seed == 0 ? "" : StringDecoder.decodeBlock(8, 35, ""));
        objects[1] = Item.class;
        int seed2 = StringDecoder.seed();
        String info = StringDecoder.decode(63, 5, seed2 * 4 % seed2 == 0 ? "" : StringDecoder.decodeAt(5, ""));
        return new MessageInfoImpl(DEFAULT_INSTANCE, info, objects);
    }


    public static MessageBuilder2 newBuilder4() {
        return (MessageBuilder2) DEFAULT_INSTANCE.createBuilder();
    }

    public static void addItem(ItemList list, Item item) {
        // Calling getClass throws NullPointerException for a null item before the list is touched.
        item.getClass();

        ProtoList<Item> items = list.items;
        // A list that cannot be modified is replaced by the result of expandList before the add.
        if (!items.isModifiable()) {
            list.items = ProtoMessage.expandList(items);
        }

        list.items.add(item);
    }
}
