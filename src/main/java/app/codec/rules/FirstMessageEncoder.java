/*
 * Supplies one shared encoder for ReservedA values, implementing n.g.d.p.e; method a casts the
 * value to ReservedA and the output to n.g.d.p.f. The static block runs once at class load and,
 * for tags 1 to 3 in order, calls TextHelper.decodeText, puts a default-kind AnnotationEntry into
 * a fresh map keyed by its annotation type and hands that map to copyUnmodifiableDiscard.
 */
package app.codec.rules;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import app.util.text.TextHelper;

public final class FirstMessageEncoder implements n.g.d.p.e {
  public static final FirstMessageEncoder INSTANCE = new FirstMessageEncoder();

  @Override
  public final void a(Object value, Object output) {
    // Throws ClassCastException for any non-null value that is not a ReservedA.
    ReservedA message = (ReservedA) value;
    n.g.d.p.f writer = (n.g.d.p.f) output;
    if (true) {
      throw null;
    }
  }

  static {
    // One tag annotation per field; the property maps are built and dropped.
    int guard1 = TextHelper.guardSeed();
    // Without overflow guard1 * 5 % guard1 is 0, e.g. 3 * 5 = 15 and 15 % 3 = 0, so decodeKey is
    // not evaluated and decodeText gets the empty literal; a zero guard1 would make % throw
    // ArithmeticException.
    TextHelper.decodeText(guard1 * 5 % guard1 == 0 ? "" : TextHelper.decodeKey(51, 104, ""), 3, 123);
    AnnotationKind encoding1 = AnnotationKind.DEFAULT;
    Annotation tag1 = new AnnotationEntry(1, encoding1);
    HashMap properties1 = new HashMap<>();
    properties1.put(tag1.annotationType(), tag1);
    if (properties1 == null) {
      Collections.emptyMap();
    } else {
      TextHelper.copyUnmodifiableDiscard(properties1);
    }
    int guard2 = TextHelper.guardSeed();
    TextHelper.decodeText(guard2 * 2 % guard2 == 0 ? "" : TextHelper.decodeKey(44, 99, ""), 1, 119);
    AnnotationKind encoding2 = AnnotationKind.DEFAULT;
    Annotation tag2 = new AnnotationEntry(2, encoding2);
    HashMap properties2 = new HashMap<>();
    properties2.put(tag2.annotationType(), tag2);
    if (properties2 == null) {
      Collections.emptyMap();
    } else {
      TextHelper.copyUnmodifiableDiscard(properties2);
    }
    int guard3 = TextHelper.guardSeed();
    // The test reads != 0 here, yet a zero remainder still selects the empty literal, so
    // decodeField runs only for a nonzero remainder.
    TextHelper.decodeText(guard3 * 2 % guard3 != 0 ? TextHelper.decodeField(99, 79, "") : "", 4, 9);
    AnnotationKind encoding3 = AnnotationKind.DEFAULT;
    Annotation tag3 = new AnnotationEntry(3, encoding3);
    HashMap properties3 = new HashMap<>();
    properties3.put(tag3.annotationType(), tag3);
    if (properties3 == null) {
      Collections.emptyMap();
    } else {
      TextHelper.copyUnmodifiableDiscard(properties3);
    }
  }
}
