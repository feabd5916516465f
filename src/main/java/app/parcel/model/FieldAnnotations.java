/*
 * Runs a static block that builds a one-entry annotation map four times, with tags 1 to 4, and
 * hands each map to TextHelper.copyUnmodifiableDiscard. No field keeps those results. Its encode
 * casts a NullGuard and an n.g.d.p.f, then always throws NullPointerException, so every call to it
 * ends in an exception.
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

public final class FieldAnnotations implements ValueEncoder {

  /**
   * Shared instance; it carries no state, and the static block runs before the instance is
   * created.
   */
  public static final FieldAnnotations INSTANCE = new FieldAnnotations();

  static {
    // The value StringDecoder.decode returns is not stored; this step and the map copy below only
    // make calls whose results are dropped.
    int seed = StringDecoder.seed();
    StringDecoder.decode(71, 3, seed * 2 % seed != 0 ? StringDecoder.decodeWithKey(94, "") : "");
    AnnotationKind encoding = AnnotationKind.DEFAULT;
    // The tags run 1, 2, 3, 4 across the four groups, each group using the DEFAULT kind.
    Annotation annotation = new AnnotationEntry(1, encoding);
    HashMap map = new HashMap<>();
    map.put(annotation.annotationType(), annotation);
    if (map == null) {
      Collections.emptyMap();
    } else {
      TextHelper.copyUnmodifiableDiscard(map);
    }
    int seed1 = StringDecoder.seed();
    StringDecoder.decode(99, 3,
        seed1 * 2 % seed1 == 0 ? ""
            : StringDecoder.unxor("", 38));
    AnnotationKind encoding1 = AnnotationKind.DEFAULT;
    Annotation annotation1 = new AnnotationEntry(2, encoding1);
    HashMap map1 = new HashMap<>();
    map1.put(annotation1.annotationType(), annotation1);
    if (map1 == null) {
      Collections.emptyMap();
    } else {
      TextHelper.copyUnmodifiableDiscard(map1);
    }
    int seed2 = StringDecoder.seed();
    StringDecoder.decode(51, 2, seed2 * 4 % seed2 != 0 ? StringDecoder.unpack("", 39) : "");
    AnnotationKind encoding2 = AnnotationKind.DEFAULT;
    Annotation annotation2 = new AnnotationEntry(3, encoding2);
    HashMap map2 = new HashMap<>();
    map2.put(annotation2.annotationType(), annotation2);
    if (map2 == null) {
      Collections.emptyMap();
    } else {
      TextHelper.copyUnmodifiableDiscard(map2);
    }
    int seed3 = StringDecoder.seed();
    StringDecoder.decode(22, 4, seed3 * 3 % seed3 != 0 ? StringDecoder.decodeShifted(73, 27, "") : "");
    AnnotationKind encoding3 = AnnotationKind.DEFAULT;
    Annotation annotation3 = new AnnotationEntry(4, encoding3);
    HashMap map3 = new HashMap<>();
    map3.put(annotation3.annotationType(), annotation3);
    if (map3 == null) {
      Collections.emptyMap();
    } else {
      TextHelper.copyUnmodifiableDiscard(map3);
    }
  }

  /**
   * Both casts come first, so an argument of the wrong type throws ClassCastException instead of
   * the NullPointerException.
   */
  @Override public final void encode(Object object0, Object object1) {
    NullGuard nullGuard = (NullGuard) object0;
    n.g.d.p.f writer = (n.g.d.p.f) object1;
    // Thrown whatever the arguments hold, so callers of encode must expect it to fail.
    throw new NullPointerException();
  }
}
