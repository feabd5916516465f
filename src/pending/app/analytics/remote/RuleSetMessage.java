/*
 * Protocol-buffer-style message holding a mode and a list of DefaultMessage rules, registered as a
 * default instance at class load. dynamicMethod serves the same codes as ConfigMessage:
 * initialization check, schema info, new instance, builder and default instance.
 */
package app.analytics.remote;

import unnamed.StringDecoder;

public final class RuleSetMessage extends ProtoMessage<RuleSetMessage, RuleSetMessageBuilder> implements HasSchema {
   public static final RuleSetMessage DEFAULT_INSTANCE = new RuleSetMessage();
   public int bitField;
   /**
    * mode starts at 1 rather than 0, so a fresh message reads mode 1.
    */
   public int mode = 1;
   /**
    * The list starts as the shared empty list, cast to the element type.
    */
   public ProtoList<DefaultMessage> rules = (ProtoList<DefaultMessage>) (ProtoList) EmptyProtoList.EMPTY;

   static {
      ProtoMessage.DEFAULT_INSTANCES.put(RuleSetMessage.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object dynamicMethod(int method, Object arg0, Object arg1) {
      switch (method - 1) {
      case 0:
         return (byte)1;
      case 2:
         // The object table mixes decoded strings with a verifier from RuleTypes at index 2. At
         // index 4 it holds the DefaultMessage class, which is also the rules element type.
         Object[] objects = new Object[5];
         int guard = StringDecoder.guardBase();
         objects[0] = StringDecoder.unscramble(guard * 5 % guard != 0 ? StringDecoder.decodeString("", 19) : "", 4);
         guard = StringDecoder.guardBase();
         objects[1] = StringDecoder.unscramble(guard * 3 % guard == 0 ? "" : StringDecoder.decodeByShift(125, ""), 5);
         objects[2] = RuleTypes.verifier();
         guard = StringDecoder.guardBase();
         objects[3] = StringDecoder.unscramble(guard * 5 % guard == 0 ? "" : StringDecoder.decodeByKey(50, ""), 5);
         objects[4] = DefaultMessage.class;
         RuleSetMessage defaultInstance = DEFAULT_INSTANCE;
         guard = StringDecoder.guardBase();
         String info = StringDecoder.unscramble(guard * 4 % guard == 0 ? "" : StringDecoder.decodeBlock(34, 42, ""), 1);
         return new MessageInfoImpl(defaultInstance, info, objects);
      case 3:
         return new RuleSetMessage();
      case 4:
         RuleSetMessageBuilder builder = new RuleSetMessageBuilder(null);
         return builder;
      case 5:
         return DEFAULT_INSTANCE;
      default:
         return null;
      }
   }
}
