/*
 * Encodes a SettingsSnapshot2 by passing its values, each paired with one of ten field
 * descriptors, to h on the second argument. The static block builds the descriptors once. Each one
 * pairs a StringDecoder name with an unmodifiable copy of a one-entry map that holds an
 * AnnotationEntry tagged 1 through 10, keyed by its annotation type. encode calls h in fixed order
 * from descriptor1 to descriptor10. The first five calls carry snapshot fields and the last five
 * carry null.
 */
package app.parcel.model;

import app.codec.rules.AnnotationEntry;
import app.codec.rules.AnnotationKind;

import app.util.text.TextHelper;
import app.codec.encoding.ValueEncoder;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

import unnamed.StringDecoder;

public final class DescriptorRegistry implements ValueEncoder {

  /**
   * Shared instance; the class keeps no per-instance state, so one object serves every caller.
   */
  public static final DescriptorRegistry INSTANCE = new DescriptorRegistry();

  /**
   * Only the static block assigns the ten descriptors, and Java class initialization runs it
   * before encode can read them.
   */
  public static final n.g.d.p.d descriptor1;
  public static final n.g.d.p.d descriptor2;
  public static final n.g.d.p.d descriptor3;
  public static final n.g.d.p.d descriptor4;
  public static final n.g.d.p.d descriptor5;
  public static final n.g.d.p.d descriptor6;
  public static final n.g.d.p.d descriptor7;
  public static final n.g.d.p.d descriptor8;
  public static final n.g.d.p.d descriptor9;
  public static final n.g.d.p.d descriptor10;

  /**
   * object0 must be a SettingsSnapshot2 and object1 an n.g.d.p.f, or the casts throw
   * ClassCastException before anything is passed to h.
   */
  @Override public final void encode(Object object0, Object object1) {
    SettingsSnapshot2 snapshot = (SettingsSnapshot2) object0;
    n.g.d.p.f writer = (n.g.d.p.f) object1;
    // Descriptors 1 to 5 receive durationMs, source, enabled, visible and active in that order, so
    // reordering these calls changes which descriptor each value goes with.
    writer.h(descriptor1, snapshot.durationMs);
    writer.h(descriptor2, snapshot.source);
    writer.h(descriptor3, snapshot.enabled);
    writer.h(descriptor4, snapshot.visible);
    writer.h(descriptor5, snapshot.active);
    // Descriptors 6 to 10 get null every time, so no snapshot data ever goes with them.
    writer.h(descriptor6, null);
    writer.h(descriptor7, null);
    writer.h(descriptor8, null);
    writer.h(descriptor9, null);
    writer.h(descriptor10, null);
  }

  static {
    // Each descriptor is built in four steps: take a name from StringDecoder, create an
    // AnnotationEntry with the descriptor's tag and the DEFAULT kind, store it in a fresh HashMap
    // keyed by annotationType(), then build the descriptor from the name, an unmodifiable copy of
    // that map, and null.
    int counter = StringDecoder.counter();
    String name1 = StringDecoder.unscrambleRotated(counter * 3 % counter != 0 ? StringDecoder.decode(27, 74, "")
        : "", 3, 121);
    AnnotationKind encoding1 = AnnotationKind.DEFAULT;
    // Tag 1 matches descriptor1, and the tags rise by one through descriptor10, so each
    // descriptor's tag equals its number.
    Annotation annotation1 = new AnnotationEntry(1, encoding1);
    HashMap map1 = new HashMap<>();
    // Keying by annotationType() leaves exactly one entry per map, because each map gets a single
    // put.
    map1.put(annotation1.annotationType(), annotation1);
    descriptor1 = new n.g.d.p.d(name1, map1 == null ? Collections.emptyMap() : TextHelper.unmodifiableCopy(map1), null);
    int counter2 = StringDecoder.counter();
    String name2 = StringDecoder.unscrambleRotated(counter2 * 4 % counter2 == 0 ? "" : StringDecoder.unscrambleRotated("", 21, 5), 2, 87);
    AnnotationKind encoding2 = AnnotationKind.DEFAULT;
    Annotation annotation2 = new AnnotationEntry(2, encoding2);
    HashMap map2 = new HashMap<>();
    map2.put(annotation2.annotationType(), annotation2);
    // Same steps with tag 2; only the StringDecoder arguments and the tag differ from descriptor1.
    descriptor2 = new n.g.d.p.d(name2, map2 == null ? Collections.emptyMap() : TextHelper.unmodifiableCopy(map2), null);
    int counter3 = StringDecoder.counter();
    String name3 = StringDecoder.unscrambleRotated(counter3 * 4 % counter3 == 0 ? ""
        : StringDecoder.unxor("", 99), 4, 6);
    AnnotationKind encoding3 = AnnotationKind.DEFAULT;
    Annotation annotation3 = new AnnotationEntry(3, encoding3);
    HashMap map3 = new HashMap<>();
    map3.put(annotation3.annotationType(), annotation3);
    descriptor3 = new n.g.d.p.d(name3, map3 == null ? Collections.emptyMap() : TextHelper.unmodifiableCopy(map3), null);
    int counter4 = StringDecoder.counter();
    String name4 = StringDecoder.unscrambleRotated(counter4 * 3 % counter4 == 0 ? ""
        : StringDecoder.unscramble("", 41, 15), 4, 35);
    AnnotationKind encoding4 = AnnotationKind.DEFAULT;
    Annotation annotation4 = new AnnotationEntry(4, encoding4);
    HashMap map4 = new HashMap<>();
    map4.put(annotation4.annotationType(), annotation4);
    descriptor4 = new n.g.d.p.d(name4, map4 == null ? Collections.emptyMap() : TextHelper.unmodifiableCopy(map4), null);
    int counter5 = StringDecoder.counter();
    String name5 = StringDecoder.unscrambleRotated(counter5 * 3 % counter5 != 0 ? StringDecoder.decodeMasked(81, 41, "")
        : "", 2, 73);
    AnnotationKind encoding5 = AnnotationKind.DEFAULT;
    Annotation annotation5 = new AnnotationEntry(5, encoding5);
    HashMap map5 = new HashMap<>();
    map5.put(annotation5.annotationType(), annotation5);
    // Descriptor5 is the last one that encode pairs with a snapshot value (active).
    descriptor5 = new n.g.d.p.d(name5, map5 == null ? Collections.emptyMap() : TextHelper.unmodifiableCopy(map5), null);
    int counter6 = StringDecoder.counter();
    String name6 = StringDecoder.unscrambleRotated(counter6 * 5 % counter6 != 0 ? StringDecoder.decodeMasked(113, 113, "")
        : "", 5, 2);
    AnnotationKind encoding6 = AnnotationKind.DEFAULT;
    Annotation annotation6 = new AnnotationEntry(6, encoding6);
    HashMap map6 = new HashMap<>();
    map6.put(annotation6.annotationType(), annotation6);
    // Descriptors 6 to 10 are built like the others even though encode only ever pairs them with
    // null.
    descriptor6 = new n.g.d.p.d(name6, map6 == null ? Collections.emptyMap() : TextHelper.unmodifiableCopy(map6), null);
    int counter7 = StringDecoder.counter();
    String name7 = StringDecoder.unscrambleRotated(counter7 * 3 % counter7 == 0 ? ""
        : StringDecoder.decodeMasked(113, 72, ""), 4, 37);
    AnnotationKind encoding7 = AnnotationKind.DEFAULT;
    Annotation annotation7 = new AnnotationEntry(7, encoding7);
    HashMap map7 = new HashMap<>();
    map7.put(annotation7.annotationType(), annotation7);
    descriptor7 = new n.g.d.p.d(name7, map7 == null ? Collections.emptyMap() : TextHelper.unmodifiableCopy(map7), null);
    int counter8 = StringDecoder.counter();
    String name8 = StringDecoder.unscrambleRotated(counter8 * 3 % counter8 != 0 ? StringDecoder.unxor("", 64) : "", 1, 19);
    AnnotationKind encoding8 = AnnotationKind.DEFAULT;
    Annotation annotation8 = new AnnotationEntry(8, encoding8);
    HashMap map8 = new HashMap<>();
    map8.put(annotation8.annotationType(), annotation8);
    descriptor8 = new n.g.d.p.d(name8, map8 == null ? Collections.emptyMap() : TextHelper.unmodifiableCopy(map8), null);
    int counter9 = StringDecoder.counter();
    String name9 = StringDecoder.unscrambleRotated(counter9 * 2 % counter9 != 0 ? StringDecoder.decodeWithKey(49, "")
        : "", 4, 69);
    AnnotationKind encoding9 = AnnotationKind.DEFAULT;
    Annotation annotation9 = new AnnotationEntry(9, encoding9);
    HashMap map9 = new HashMap<>();
    map9.put(annotation9.annotationType(), annotation9);
    descriptor9 = new n.g.d.p.d(name9, map9 == null ? Collections.emptyMap() : TextHelper.unmodifiableCopy(map9), null);
    int counter10 = StringDecoder.counter();
    String name10 = StringDecoder.unscrambleRotated(counter10 * 4 % counter10 != 0 ? StringDecoder.unpack("", 90)
        : "", 5, 38);
    AnnotationKind encoding10 = AnnotationKind.DEFAULT;
    Annotation annotation10 = new AnnotationEntry(10, encoding10);
    HashMap map10 = new HashMap<>();
    map10.put(annotation10.annotationType(), annotation10);
    // Once this line runs, all ten static fields are set, so encode can use any of them.
    descriptor10 = new n.g.d.p.d(name10, map10 == null ? Collections.emptyMap() : TextHelper.unmodifiableCopy(map10), null);
  }
}
