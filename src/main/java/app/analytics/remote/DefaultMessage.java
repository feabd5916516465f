/*
 * Message type with three fields whose behaviour is driven by the operation code passed to
 * dynamicMethod, which ProtoMessage calls with 5 for a builder and 6 for the default instance. The
 * static block registers the shared default instance so ProtoMessage.getDefaultInstance finds it
 * by class.
 */
package app.analytics.remote;

public final class DefaultMessage extends ProtoMessage<DefaultMessage, MessageBuilder> implements HasSchema {
    public static final DefaultMessage DEFAULT_INSTANCE = new DefaultMessage();
    // Field names are resolved reflectively through the message info.
    public int zza;
    public String zze;
    public long zzf;

    public DefaultMessage() {
        // Starts the string field at empty rather than null.
        this.zze = "";
    }

    static {
        ProtoMessage.DEFAULT_INSTANCES.put(DefaultMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Codes are one-based: 1 returns a Byte of 1, 2 returns null, 3 builds the message info, 4
        // returns a new empty message, 5 a new builder and 6 the default instance. Any other code
        // returns null.
        switch (i - 1) {
            case 0 :
                return Byte.valueOf((byte) 1);
            case 1 :
                return null;
            // Three name entries and an info string from StringDecoder describe the layout handed
            // to MessageInfoImpl together with the default instance.
            case 2 : {
                Object[] objects = new Object[3];
                int seed = unnamed.StringDecoder.counter();
                objects[0] = unnamed.StringDecoder.reveal(5,
                        seed * 3 % seed == 0 ? ""
                        : unnamed.StringDecoder.decipher(117, 125, ""));
                int seed1 = unnamed.StringDecoder.counter();
                objects[1] = unnamed.StringDecoder.reveal(3,
                        seed1 * 3 % seed1 == 0 ? "" : unnamed.StringDecoder.restore(60, ""));
                int seed2 = unnamed.StringDecoder.counter();
                objects[2] = unnamed.StringDecoder.reveal(3, seed2 * 2 % seed2 == 0 ? "" : unnamed.StringDecoder.decipher(90, 36, ""));
                DefaultMessage instance = DEFAULT_INSTANCE;
                int seed3 = unnamed.StringDecoder.counter();
                String info = unnamed.StringDecoder.reveal(4,
                        seed3 * 3 % seed3 != 0 ? unnamed.StringDecoder.unshift(85, 17, "")
                        : "");
                return new MessageInfoImpl(instance, info, objects);
            }
            case 3 :
                return new DefaultMessage();
            case 4 :
                return new MessageBuilder(null);
            case 5 :
                return DEFAULT_INSTANCE;
            default :
                return null;
        }
    }
}
