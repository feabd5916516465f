package app.analytics.remote;

import unnamed.StringDecoder;

/**
 * A protocol-message type carrying a comparison kind stored as an int, a boolean flag and three
 * strings that start empty. dynamicMethod dispatches on an integer code: 1 yields byte 1, 3 builds
 * a MessageInfoImpl describing the fields, 4 a new instance, 5 a new builder, 6 the shared
 * default, anything else null. getKind turns the stored int into a ComparisonType.
 */
public final class DeviceInfo extends ProtoMessage<DeviceInfo, DeviceInfoMessageBuilder> implements HasSchema {

  public static final DeviceInfo DEFAULT_INSTANCE = new DeviceInfo();

  public int bitField0;
  public int comparisonType;
  public boolean matchAsFloat;
  public String comparisonValue = "";
  public String minValue = "";
  public String maxValue = "";

  static {
    // Static initializers run in textual order, so DEFAULT_INSTANCE is already assigned when it is
    // registered under this class.
    ProtoMessage.DEFAULT_INSTANCES.put(DeviceInfo.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    switch (method) {
      case 1:
        return (byte) 1;
      case 3:
        // Entries are positional: StringDecoder strings fill slots 0, 1 and 3 to 6, and slot 2
        // holds the ComparisonType verifier.
        Object[] objects = new Object[7];
        int seed = StringDecoder.seedValue();
        objects[0] = StringDecoder.decrypt(21, 3, seed * 3 % seed == 0 ? "" : StringDecoder.unmask("", 35));
        int seed2 = StringDecoder.seedValue();
        objects[1] = StringDecoder.decrypt(74, 4,
            seed2 * 4 % seed2 == 0 ? "" : StringDecoder.decrypt(115, 29, ""));
        objects[2] = ComparisonType.verifier();
        int seed3 = StringDecoder.seedValue();
        objects[3] = StringDecoder.decrypt(120, 3,
            seed3 * 3 % seed3 == 0 ? "" : StringDecoder.unshift("", 32));
        int seed4 = StringDecoder.seedValue();
        objects[4] = StringDecoder.decrypt(49, 5,
            seed4 * 5 % seed4 == 0 ? "" : StringDecoder.unwrap(86, 19, ""));
        int seed5 = StringDecoder.seedValue();
        objects[5] = StringDecoder.decrypt(30, 3,
            seed5 * 5 % seed5 == 0 ? "" : StringDecoder.decrypt(116, 88, ""));
        int seed6 = StringDecoder.seedValue();
        objects[6] = StringDecoder.decrypt(45, 4,
            seed6 * 3 % seed6 != 0 ? StringDecoder.unscramble(52, "") : "");
        DeviceInfo defaultInstance = DEFAULT_INSTANCE;
        int seed7 = StringDecoder.seedValue();
        String info = StringDecoder.decrypt(81, 5,
            seed7 * 4 % seed7 != 0 ? StringDecoder.decrypt(8, 80, "")
            : "");
        return new MessageInfoImpl(defaultInstance, info, objects);
      case 4:
        return new DeviceInfo();
      case 5:
        return new DeviceInfoMessageBuilder();
      case 6:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  public final ComparisonType getKind() {
    ComparisonType result = ComparisonType.fromValue(comparisonType);
    // An int with no matching constant, for example 99 when fromValue knows no such value, makes
    // fromValue return null, so the default constant is returned instead.
    return result == null ? ComparisonType.DEFAULT_VALUE : result;
  }
}
