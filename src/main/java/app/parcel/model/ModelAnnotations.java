/*
 * Runs a static block that builds a one-entry annotation map three times, with tags 1 to 3, and
 * passes each to TextHelper.copyUnmodifiableDiscard without keeping the result. encode casts a
 * ModelObject and an n.g.d.p.f, then always throws NullPointerException.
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

public final class ModelAnnotations implements ValueEncoder {

  /**
   * Shared instance; creating it needs the static block to have run, which class initialization
   * ensures.
   */
  public static final ModelAnnotations INSTANCE = new ModelAnnotations();

  static {
    // The decoded string is not stored, so the only effect of these steps is the calls themselves.
    int seed = StringDecoder.seed();
    StringDecoder.decode(110, 3,
        seed * 4 % seed == 0 ? ""
            : StringDecoder.decodeMasked(24, 56,
                ""));
    AnnotationKind encoding = AnnotationKind.DEFAULT;
    // Tag 1 with the DEFAULT kind; the next groups use tags 2 and 3 in the same way.
    Annotation annotation = new AnnotationEntry(1, encoding);
    HashMap map = new HashMap<>();
    // The single put keyed by annotationType() gives the map exactly one entry before it is
    // copied.
    map.put(annotation.annotationType(), annotation);
    if (map == null) {
      Collections.emptyMap();
    } else {
      TextHelper.copyUnmodifiableDiscard(map);
    }
    int seed1 = StringDecoder.seed();
    StringDecoder.decode(19, 3,
        seed1 * 4 % seed1 != 0 ? StringDecoder.decodeMasked(34, 43, "") : "");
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
    StringDecoder.decode(118, 3,
        seed2 * 3 % seed2 != 0 ? StringDecoder.decodeWithKey(51, "") : "");
    AnnotationKind encoding2 = AnnotationKind.DEFAULT;
    Annotation annotation2 = new AnnotationEntry(3, encoding2);
    HashMap map2 = new HashMap<>();
    map2.put(annotation2.annotationType(), annotation2);
    if (map2 == null) {
      Collections.emptyMap();
    } else {
      TextHelper.copyUnmodifiableDiscard(map2);
    }
  }

  /**
   * A wrong argument type fails the casts with ClassCastException before the NullPointerException
   * is reached.
   */
  @Override public final void encode(Object object0, Object object1) {
    ModelObject model = (ModelObject) object0;
    n.g.d.p.f writer = (n.g.d.p.f) object1;
    // Thrown for any input, so encode never completes normally.
    throw new NullPointerException();
  }
}
