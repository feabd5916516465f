/*
 * Protocol-buffer-style message with a presence bit field, two booleans, a count and a name. The
 * static block puts the shared default instance into ProtoMessage.DEFAULT_INSTANCES. dynamicMethod
 * then hands out that instance, fresh messages, builders and the schema description that
 * MessageInfoImpl parses.
 */
package app.analytics.remote;

import unnamed.StringDecoder;

public final class ConfigMessage extends ProtoMessage<ConfigMessage, ConfigMessageBuilder> implements HasSchema {
   public static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();
   public int bitField;
   public boolean active;
   public int count;
   public boolean hidden;
   public String name = "";

   static {
      ProtoMessage.DEFAULT_INSTANCES.put(ConfigMessage.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object dynamicMethod(int method, Object arg0, Object arg1) {
      // The code is shifted down by one. Code 1 answers the initialization check with 1, 3 builds
      // schema info, 4 a new message, 5 a builder and 6 the default instance; code 2 and all
      // others return null.
      switch (method - 1) {
      case 0:
         return (byte)1;
      case 2:
         // Each of the five descriptor entries is built by decodeBlock from a string chosen by a
         // guard check.
         Object[] objects = new Object[5];
         int guard = StringDecoder.guardMask();
         objects[0] = StringDecoder.decodeBlock(112, 4, guard * 2 % guard == 0 ? "" : StringDecoder.decodeString("", 31));
         guard = StringDecoder.guardMask();
         objects[1] = StringDecoder.decodeBlock(15, 2, guard * 2 % guard == 0 ? "" : StringDecoder.decodeByKey(104, ""));
         guard = StringDecoder.guardMask();
         objects[2] = StringDecoder.decodeBlock(47, 1, guard * 4 % guard != 0 ? StringDecoder.decodeChars("", 34, 123) : "");
         guard = StringDecoder.guardMask();
         objects[3] = StringDecoder.decodeBlock(71, 2, guard * 3 % guard != 0 ? StringDecoder.decodeText("", 95, 72) : "");
         guard = StringDecoder.guardMask();
         objects[4] = StringDecoder.decodeBlock(60, 4, guard * 2 % guard != 0 ? StringDecoder.decodeSegment(20, 2, "") : "");
         ConfigMessage defaultInstance = DEFAULT_INSTANCE;
         guard = StringDecoder.guardMask();
         String info = StringDecoder.decodeBlock(58, 3, guard * 5 % guard != 0 ? StringDecoder.unscramble("", 48) : "");
         // The default instance is paired with an info string whose leading characters
         // MessageInfoImpl decodes into flags.
         return new MessageInfoImpl(defaultInstance, info, objects);
      case 3:
         return new ConfigMessage();
      case 4:
         ConfigMessageBuilder builder = new ConfigMessageBuilder(null);
         return builder;
      case 5:
         return DEFAULT_INSTANCE;
      default:
         return null;
      }
   }

   public static void setName(ConfigMessage message, String name) {
      // rejects null
      name.getClass();
      // Bit 1 of bitField marks the name as present; it stays set even if the name is later
      // overwritten.
      message.bitField |= 1;
      message.name = name;
   }
}
