/*
 * A protocol-message type with two ints, a boolean, a double, two strings and a list of nested
 * Metric values. dynamicMethod dispatches on an integer code: 1 gives byte 1, 3 a MessageInfoImpl
 * built from the default instance, an info string and an object table, 4 a new Metric, 5 a new
 * MetricBuilder, 6 the shared default, anything else null.
 */
package app.analytics.remote;

import unnamed.StringDecoder;

public final class Metric extends ProtoMessage<Metric, MetricBuilder> implements HasSchema{

  public static final Metric DEFAULT_INSTANCE = new Metric();

  // Field names are kept because the message info refers to them by name.
  public int zza;
  public int zze;
  public boolean zzi;
  public double zzj;
  /**
   * Starts as the shared ArrayProtoList.EMPTY; the cast through raw ProtoList makes its generic
   * type fit.
   */
  public ProtoList<Metric> zzf = (ProtoList<Metric>) (ProtoList) ArrayProtoList.EMPTY;
  public String zzg = "";
  public String zzh = "";

  static {
    // Runs after DEFAULT_INSTANCE is assigned, since static initializers follow textual order, and
    // registers it under Metric.class.
    ProtoMessage.DEFAULT_INSTANCES.put(Metric.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    switch (method) {
      case 1:
        return (byte) 1;
      case 3:
        // Entries are positional: slot 2 holds the MetricType verifier, slot 4 the Metric class
        // object, and the other seven slots strings from StringDecoder.
        Object[] objects = new Object[9];
        int seed = StringDecoder.noiseValue();
        objects[0] = StringDecoder.unpack(seed * 3 % seed == 0 ? ""
            : StringDecoder.decodeText(6, 107, ""), 2, 77);
        int seed2 = StringDecoder.noiseValue();
        objects[1] = StringDecoder.unpack(seed2 * 5 % seed2 != 0 ? StringDecoder.unpack("", 16, 91) : "", 4, 9);
        objects[2] = MetricType.verifier();
        int seed3 = StringDecoder.noiseValue();
        objects[3] = StringDecoder.unpack(seed3 * 4 % seed3 != 0 ? StringDecoder.restore(71, "") : "", 4, 40);
        objects[4] = Metric.class;
        int seed4 = StringDecoder.noiseValue();
        objects[5] = StringDecoder.unpack(seed4 * 2 % seed4 == 0 ? ""
            : StringDecoder.unshift("", 78), 1, 18);
        int seed5 = StringDecoder.noiseValue();
        objects[6] = StringDecoder.unpack(seed5 * 4 % seed5 != 0 ? StringDecoder.restore(11, "") : "", 3, 7);
        int seed6 = StringDecoder.noiseValue();
        objects[7] = StringDecoder.unpack(seed6 * 5 % seed6 != 0 ? StringDecoder.unwrap(99, 105, "") : "", 3, 96);
        int seed7 = StringDecoder.noiseValue();
        objects[8] = StringDecoder.unpack(seed7 * 5 % seed7 != 0 ? StringDecoder.unscramble(90, "") : "",
            4, 74);
        Metric defaultInstance = DEFAULT_INSTANCE;
        int seed8 = StringDecoder.noiseValue();
        String info = StringDecoder.unpack(seed8 * 3 % seed8 != 0 ? StringDecoder.reveal("", 81, 41)
            : "",
            2, 112);
        return new MessageInfoImpl(defaultInstance, info, objects);
      case 4:
        return new Metric();
      case 5:
        return new MetricBuilder();
      case 6:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }
}
