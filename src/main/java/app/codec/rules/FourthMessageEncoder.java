/*
 * Supplies one shared encoder for ImmutableList values, implementing n.g.d.p.e; method a casts the
 * value to ImmutableList and the output to n.g.d.p.f. The static block, run once when the class
 * loads, repeats one step for tags 1 through 5: take a guard from TextHelper.guardToken, call
 * decodeValue with a conditionally chosen string, then put a default-kind AnnotationEntry into a
 * new map under its annotation type and pass the map to copyUnmodifiableDiscard.
 */
package app.codec.rules;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import app.util.text.TextHelper;

public final class FourthMessageEncoder implements n.g.d.p.e {
  /**
   * The class declares no instance fields, so this single instance can be reused.
   */
  public static final FourthMessageEncoder INSTANCE = new FourthMessageEncoder();

  @Override
  public final void a(Object value, Object output) {
    // A value of another type throws ClassCastException here.
    ImmutableList message = (ImmutableList) value;
    n.g.d.p.f writer = (n.g.d.p.f) output;
    if (true) {
      throw null;
    }
  }

  static {
    // One tag annotation per field; the property maps are built and dropped.
    int guard1 = TextHelper.guardToken();
    // Only the chosen ?: branch runs: for a nonzero guard1 whose triple does not overflow the
    // remainder is 0, e.g. 6 * 3 = 18 and 18 % 6 = 0, so decodeName is skipped and decodeValue
    // receives the empty literal; its return value is dropped.
    TextHelper.decodeValue(3, guard1 * 3 % guard1 != 0 ? TextHelper.decodeName("", 10, 119) : "");
    AnnotationKind encoding1 = AnnotationKind.DEFAULT;
    Annotation tag1 = new AnnotationEntry(1, encoding1);
    HashMap properties1 = new HashMap<>();
    // The key is the annotation's own type, so each of these fresh maps holds one entry.
    properties1.put(tag1.annotationType(), tag1);
    if (properties1 == null) {
      Collections.emptyMap();
    } else {
      TextHelper.copyUnmodifiableDiscard(properties1);
    }
    int guard2 = TextHelper.guardToken();
    TextHelper.decodeValue(2, guard2 * 4 % guard2 != 0 ? TextHelper.decodeValue(116, "") : "");
    AnnotationKind encoding2 = AnnotationKind.DEFAULT;
    Annotation tag2 = new AnnotationEntry(2, encoding2);
    HashMap properties2 = new HashMap<>();
    properties2.put(tag2.annotationType(), tag2);
    if (properties2 == null) {
      Collections.emptyMap();
    } else {
      TextHelper.copyUnmodifiableDiscard(properties2);
    }
    int guard3 = TextHelper.guardToken();
    TextHelper.decodeValue(5, guard3 * 4 % guard3 != 0 ? TextHelper.decodeText("", 41, 98) : "");
    AnnotationKind encoding3 = AnnotationKind.DEFAULT;
    Annotation tag3 = new AnnotationEntry(3, encoding3);
    HashMap properties3 = new HashMap<>();
    properties3.put(tag3.annotationType(), tag3);
    if (properties3 == null) {
      Collections.emptyMap();
    } else {
      TextHelper.copyUnmodifiableDiscard(properties3);
    }
    int guard4 = TextHelper.guardToken();
    TextHelper.decodeValue(5, guard4 * 4 % guard4 != 0 ? TextHelper.decodeValue(2, "") : "");
    AnnotationKind encoding4 = AnnotationKind.DEFAULT;
    Annotation tag4 = new AnnotationEntry(4, encoding4);
    HashMap properties4 = new HashMap<>();
    properties4.put(tag4.annotationType(), tag4);
    if (properties4 == null) {
      Collections.emptyMap();
    } else {
      TextHelper.copyUnmodifiableDiscard(properties4);
    }
    int guard5 = TextHelper.guardToken();
    TextHelper.decodeValue(3, guard5 * 3 % guard5 != 0 ? TextHelper.decodeTag(30, 48, "") : "");
    AnnotationKind encoding5 = AnnotationKind.DEFAULT;
    Annotation tag5 = new AnnotationEntry(5, encoding5);
    HashMap properties5 = new HashMap<>();
    properties5.put(tag5.annotationType(), tag5);
    if (properties5 == null) {
      Collections.emptyMap();
    } else {
      TextHelper.copyUnmodifiableDiscard(properties5);
    }
  }
}
