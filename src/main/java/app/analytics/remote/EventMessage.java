/*
 * Holds an event message with two Payload fields, an enabled flag and a version, in the generated
 * protobuf-lite style. A shared default instance is registered in ProtoMessage.DEFAULT_INSTANCES
 * when the class loads. Presence checks read bitField0 bits. dynamicMethod is the one dispatch
 * point through which the runtime gets the schema, new instances, builders and the default.
 */
package app.analytics.remote;

import unnamed.StringDecoder;

public final class EventMessage extends ProtoMessage<EventMessage, EventMessageBuilder> implements HasSchema
{
    /**
     * Registered in the static block, so any lookup of EventMessage in DEFAULT_INSTANCES after
     * class load finds this object.
     */
    public static final EventMessage defaultInstance;
    public Payload primary;
    public boolean enabled;
    public int version;
    public Payload secondary;
    /**
     * Presence bits: 0x1 for primary, 0x4 for version, 0x8 for enabled.
     */
    public int bitField0;
    
    static {
        defaultInstance = new EventMessage();
        ProtoMessage.DEFAULT_INSTANCES.put(EventMessage.class, EventMessage.defaultInstance);
    }
    
    /**
     * Never returns null: an unset primary reads as Payload.defaultInstance.
     */
    public final Payload getPrimary() {
        if (this.primary == null) {
            return Payload.defaultInstance;
        }
        return this.primary;
    }
    
    /**
     * Never returns null: an unset secondary reads as Payload.defaultInstance.
     */
    public final Payload getSecondary() {
        if (this.secondary == null) {
            return Payload.defaultInstance;
        }
        return this.secondary;
    }
    
    /**
     * Tests the reference itself, not a bit in bitField0.
     */
    public final boolean hasSecondary() {
        return this.secondary != null;
    }

    public final boolean hasPrimary() {
        return (this.bitField0 & 0x1) != 0x0;
    }
    
    public final boolean hasVersion() {
        return (this.bitField0 & 0x4) != 0x0;
    }
    
    public final boolean hasEnabled() {
        return (this.bitField0 & 0x8) != 0x0;
    }
    
    @Override
    public final Object dynamicMethod(final int method, final Object arg0, final Object arg1) {
        // The selector is shifted down by one, so method 1 reaches case 0 and method 6 reaches
        // case 5. Method 2 and any value outside 1 to 6 fall to default and return null.
        switch (method - 1) {
            case 0: {
                // The boxed byte 1 is the answer the initialization check gets for this message.
                return (byte)1;
            }
            // Builds the schema description: five field names in a fixed order, plus one info
            // string, all decoded through StringDecoder.
            case 2: {
                // For any non-zero seed, each seed check picks the "" literal.
                final Object[] objects = new Object[5];
                int seed = StringDecoder.schemaSeed();
                objects[0] = StringDecoder.decodeSchemaName(seed * 5 % seed != 0 ? StringDecoder.decodeFlagKey("", 30, 65)
                        : "", 2);
                seed = StringDecoder.schemaSeed();
                objects[1] = StringDecoder.decodeSchemaName(seed * 2 % seed == 0 ? "" : StringDecoder.decodeShifted("", 121, 11), 2);
                seed = StringDecoder.schemaSeed();
                objects[2] = StringDecoder.decodeSchemaName(seed * 2 % seed != 0
                        ? StringDecoder.decodeLogText(25, 113, "") : "", 4);
                seed = StringDecoder.schemaSeed();
                objects[3] = StringDecoder.decodeSchemaName(seed * 2 % seed != 0
                        ? StringDecoder.decodeText(13, 51, "")
                        : "", 2);
                seed = StringDecoder.schemaSeed();
                objects[4] = StringDecoder.decodeSchemaName(seed * 4 % seed == 0 ? ""
                        : StringDecoder.decodeRangeText("", 48, 38), 2);
                final EventMessage instance = EventMessage.defaultInstance;
                seed = StringDecoder.schemaSeed();
                final String info = StringDecoder.decodeSchemaName(seed * 4 % seed != 0 ? StringDecoder.decodeRangeText("", 10, 1)
                        : "", 5);
                // The schema is tied to the shared default instance rather than to the receiver.
                return new MessageInfoImpl(instance, info, objects);
            }
            case 3: {
                // Case 3 returns a new empty message. Case 4 returns a new builder. Case 5 returns
                // the shared default.
                return new EventMessage();
            }
            case 4: {
                return new EventMessageBuilder(null);
            }
            case 5: {
                return EventMessage.defaultInstance;
            }
            default: {
                return null;
            }
        }
    }
    
}
