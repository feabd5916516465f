/*
 * Message holding a named config entry with an optional label, timestamp and numeric values, plus
 * a list of child entries. Presence of the optional fields is tracked as bits in bitField0; the
 * static setters set those bits and the has methods read them. Static mutators take the instance
 * to change, and dynamicMethod answers numbered requests from the ProtoMessage base for new
 * instances, builders, schema info and the default instance.
 */
package app.analytics.remote;

import unnamed.StringDecoder;

public final class ConfigEntry extends
        ProtoMessage<ConfigEntry, DeviceInfoBuilder> implements
        HasSchema {
    /**
     * Shared default instance, registered with ProtoMessage in the static block and used as the
     * base for newBuilder.
     */
    public static final ConfigEntry DEFAULT_INSTANCE = new ConfigEntry();

    /**
     * Bit 0x1 marks the name, 0x2 the label in stringValue, 0x4 the timestamp in longValue, and
     * 0x10 the extra value.
     */
    public int bitField0;
    public long longValue;
    public float floatValue;
    public double doubleValue;
    public String name;
    public String stringValue;
    public ProtoList<ConfigEntry> items;

    static {
        // Register this as the default instance for its message-type.
        ProtoMessage.DEFAULT_INSTANCES.put(ConfigEntry.class, DEFAULT_INSTANCE);
    }

    public ConfigEntry() {
        name = "";
        stringValue = "";
        // Starts on the shared empty list, which addItem replaces with a modifiable list before
        // the first add.
        items = (ProtoList<ConfigEntry>) (ProtoList) EmptyProtoList.INSTANCE;
    }

    public final String getName() {
        return name;
    }

    public final boolean hasLabel() {
        return (bitField0 & 0x2) != 0;
    }

    public final String getLabel() {
        return stringValue;
    }

    public final boolean hasTimestamp() {
        return (bitField0 & 0x4) != 0;
    }

    public final long getTimestamp() {
        return longValue;
    }

    public final boolean hasExtra() {
        return (bitField0 & 0x10) != 0;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0,
                                      Object arg1) {
        // Request numbers start at 1. For example, method 1 maps to case 0 and reports the message
        // as initialized with byte 1, method 4 maps to case 3 and makes a fresh instance, and
        // unknown numbers return null.
        switch (method - 1) {
            case 3:
                return new ConfigEntry();
            case 4:
                return new DeviceInfoBuilder(null);
            case 2:
                Object[] objects = new Object[8];
                int seed = StringDecoder.checkSeed();
                objects[0] = StringDecoder.decode(2, seed * 2 % seed == 0 ? "" : StringDecoder.decodeKeyed(49, ""));
                seed = StringDecoder.checkSeed();
                objects[1] = StringDecoder.decode(1, seed * 2 % seed == 0 ? "" : StringDecoder.decodeKeyed(103, ""));
                seed = StringDecoder.checkSeed();
                objects[2] = StringDecoder.decode(2, seed * 4 % seed == 0 ? "" : StringDecoder.decodeShift("", 48));
                seed = StringDecoder.checkSeed();
                objects[3] = StringDecoder.decode(3, seed * 2 % seed == 0 ? "" : StringDecoder.decodePair(87, 42, ""));
                seed = StringDecoder.checkSeed();
                objects[4] = StringDecoder.decode(2, seed * 5 % seed == 0 ? "" : StringDecoder.decodeRange("", 67, 94));
                seed = StringDecoder.checkSeed();
                objects[5] = StringDecoder.decode(2, seed * 2 % seed != 0 ? StringDecoder.decodeOffset("", 102) : "");
                seed = StringDecoder.checkSeed();
                objects[6] = StringDecoder.decode(2, seed * 2 % seed != 0 ? StringDecoder.decodeOffset("", 60) : "");
                objects[7] = ConfigEntry.class;
                ConfigEntry defaultInstance = DEFAULT_INSTANCE;
                seed = StringDecoder.checkSeed();
                String info = StringDecoder.decode(3, seed * 3 % seed == 0 ? "" : StringDecoder.decodeOffset("", 88));
                return new MessageInfoImpl(defaultInstance, info, objects);
            case 5:
                return DEFAULT_INSTANCE;
            case 0:
                return (byte) 1;
            default:
                return null;
        }
    }

    public static void addItem(ConfigEntry instance, ConfigEntry value) {
        // Forces a NullPointerException on a null value before the list is touched.
        value.getClass();

        ProtoList<ConfigEntry> items = instance.items;
        if (!items.isModifiable()) {
            instance.items = ProtoMessage.expandList(items);
        }
        instance.items.add(value);

    }

    public static DeviceInfoBuilder newBuilder() {
        return (DeviceInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setName(ConfigEntry instance, String value) {
        value.getClass();

        // Setting the bit marks the name as present even when the value is empty.
        instance.bitField0 |= 0x1;
        instance.name = value;

    }

    public static void setLabel(ConfigEntry instance, String value) {
        value.getClass();

        instance.bitField0 |= 0x2;
        instance.stringValue = value;

    }

    /**
     * The reference is reset to the shared empty list, so the old list object itself is not
     * modified.
     */
    public static void clearItems(ConfigEntry instance) {
        instance.items = (ProtoList<ConfigEntry>) (ProtoList) EmptyProtoList.INSTANCE;
    }

    public final int getItemsCount() {
        return items.size();
    }

}
