package app.parcel.model;

import app.util.text.TextHelper;
import app.sdk.data.encoding.FieldDescriptor;
import app.sdk.data.encoding.FieldWriter;
import app.sdk.data.encoding.ValueEncoder;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

import unnamed.StringDecoder;

public final class DescriptorRegistry implements ValueEncoder {

  public static final DescriptorRegistry INSTANCE = new DescriptorRegistry();

  public static final FieldDescriptor descriptor1;
  public static final FieldDescriptor descriptor2;
  public static final FieldDescriptor descriptor3;
  public static final FieldDescriptor descriptor4;
  public static final FieldDescriptor descriptor5;
  public static final FieldDescriptor descriptor6;
  public static final FieldDescriptor descriptor7;
  public static final FieldDescriptor descriptor8;
  public static final FieldDescriptor descriptor9;
  public static final FieldDescriptor descriptor10;

  @Override public final void encode(Object object0, Object object1) {
    SettingsSnapshot2 snapshot = (SettingsSnapshot2) object0;
    FieldWriter writer = (FieldWriter) object1;
    writer.add(descriptor1, snapshot.durationMs);
    writer.add(descriptor2, snapshot.source);
    writer.add(descriptor3, snapshot.enabled);
    writer.add(descriptor4, snapshot.visible);
    writer.add(descriptor5, snapshot.active);
    writer.add(descriptor6, null);
    writer.add(descriptor7, null);
    writer.add(descriptor8, null);
    writer.add(descriptor9, null);
    writer.add(descriptor10, null);
  }

  static {
    int counter = StringDecoder.counter();
    String name1 = StringDecoder.unscrambleRotated(counter * 3 % counter != 0 ? StringDecoder.decode(27, 74, "")
        : "", 3, 121);
    IntEncoding encoding1 = IntEncoding.DEFAULT;
    Annotation annotation1 = new FieldTag(1, encoding1);
    HashMap map1 = new HashMap<>();
    map1.put(annotation1.annotationType(), annotation1);
    descriptor1 = new FieldDescriptor(name1, map1 == null ? Collections.emptyMap() : TextHelper.unmodifiableCopy(map1), null);
    int counter2 = StringDecoder.counter();
    String name2 = StringDecoder.unscrambleRotated(counter2 * 4 % counter2 == 0 ? "" : StringDecoder.unscrambleRotated("", 21, 5), 2, 87);
    IntEncoding encoding2 = IntEncoding.DEFAULT;
    Annotation annotation2 = new FieldTag(2, encoding2);
    HashMap map2 = new HashMap<>();
    map2.put(annotation2.annotationType(), annotation2);
    descriptor2 = new FieldDescriptor(name2, map2 == null ? Collections.emptyMap() : TextHelper.unmodifiableCopy(map2), null);
    int counter3 = StringDecoder.counter();
    String name3 = StringDecoder.unscrambleRotated(counter3 * 4 % counter3 == 0 ? ""
        : StringDecoder.unxor("", 99), 4, 6);
    IntEncoding encoding3 = IntEncoding.DEFAULT;
    Annotation annotation3 = new FieldTag(3, encoding3);
    HashMap map3 = new HashMap<>();
    map3.put(annotation3.annotationType(), annotation3);
    descriptor3 = new FieldDescriptor(name3, map3 == null ? Collections.emptyMap() : TextHelper.unmodifiableCopy(map3), null);
    int counter4 = StringDecoder.counter();
    String name4 = StringDecoder.unscrambleRotated(counter4 * 3 % counter4 == 0 ? ""
        : StringDecoder.unscramble("", 41, 15), 4, 35);
    IntEncoding encoding4 = IntEncoding.DEFAULT;
    Annotation annotation4 = new FieldTag(4, encoding4);
    HashMap map4 = new HashMap<>();
    map4.put(annotation4.annotationType(), annotation4);
    descriptor4 = new FieldDescriptor(name4, map4 == null ? Collections.emptyMap() : TextHelper.unmodifiableCopy(map4), null);
    int counter5 = StringDecoder.counter();
    String name5 = StringDecoder.unscrambleRotated(counter5 * 3 % counter5 != 0 ? StringDecoder.decodeMasked(81, 41, "")
        : "", 2, 73);
    IntEncoding encoding5 = IntEncoding.DEFAULT;
    Annotation annotation5 = new FieldTag(5, encoding5);
    HashMap map5 = new HashMap<>();
    map5.put(annotation5.annotationType(), annotation5);
    descriptor5 = new FieldDescriptor(name5, map5 == null ? Collections.emptyMap() : TextHelper.unmodifiableCopy(map5), null);
    int counter6 = StringDecoder.counter();
    String name6 = StringDecoder.unscrambleRotated(counter6 * 5 % counter6 != 0 ? StringDecoder.decodeMasked(113, 113, "")
        : "", 5, 2);
    IntEncoding encoding6 = IntEncoding.DEFAULT;
    Annotation annotation6 = new FieldTag(6, encoding6);
    HashMap map6 = new HashMap<>();
    map6.put(annotation6.annotationType(), annotation6);
    descriptor6 = new FieldDescriptor(name6, map6 == null ? Collections.emptyMap() : TextHelper.unmodifiableCopy(map6), null);
    int counter7 = StringDecoder.counter();
    String name7 = StringDecoder.unscrambleRotated(counter7 * 3 % counter7 == 0 ? ""
        : StringDecoder.decodeMasked(113, 72, ""), 4, 37);
    IntEncoding encoding7 = IntEncoding.DEFAULT;
    Annotation annotation7 = new FieldTag(7, encoding7);
    HashMap map7 = new HashMap<>();
    map7.put(annotation7.annotationType(), annotation7);
    descriptor7 = new FieldDescriptor(name7, map7 == null ? Collections.emptyMap() : TextHelper.unmodifiableCopy(map7), null);
    int counter8 = StringDecoder.counter();
    String name8 = StringDecoder.unscrambleRotated(counter8 * 3 % counter8 != 0 ? StringDecoder.unxor("", 64) : "", 1, 19);
    IntEncoding encoding8 = IntEncoding.DEFAULT;
    Annotation annotation8 = new FieldTag(8, encoding8);
    HashMap map8 = new HashMap<>();
    map8.put(annotation8.annotationType(), annotation8);
    descriptor8 = new FieldDescriptor(name8, map8 == null ? Collections.emptyMap() : TextHelper.unmodifiableCopy(map8), null);
    int counter9 = StringDecoder.counter();
    String name9 = StringDecoder.unscrambleRotated(counter9 * 2 % counter9 != 0 ? StringDecoder.decodeWithKey(49, "")
        : "", 4, 69);
    IntEncoding encoding9 = IntEncoding.DEFAULT;
    Annotation annotation9 = new FieldTag(9, encoding9);
    HashMap map9 = new HashMap<>();
    map9.put(annotation9.annotationType(), annotation9);
    descriptor9 = new FieldDescriptor(name9, map9 == null ? Collections.emptyMap() : TextHelper.unmodifiableCopy(map9), null);
    int counter10 = StringDecoder.counter();
    String name10 = StringDecoder.unscrambleRotated(counter10 * 4 % counter10 != 0 ? StringDecoder.unpack("", 90)
        : "", 5, 38);
    IntEncoding encoding10 = IntEncoding.DEFAULT;
    Annotation annotation10 = new FieldTag(10, encoding10);
    HashMap map10 = new HashMap<>();
    map10.put(annotation10.annotationType(), annotation10);
    descriptor10 = new FieldDescriptor(name10, map10 == null ? Collections.emptyMap() : TextHelper.unmodifiableCopy(map10), null);
  }
}
