/*
 * Supplies one shared encoder for UnusedStubE values, implementing n.g.d.p.e; method a casts the
 * value to UnusedStubE and the output to n.g.d.p.f. On class load the static block handles tags 1
 * and 2 in turn, calling TextHelper.decodeKey, then passing a one-entry map of a default-kind
 * AnnotationEntry to copyUnmodifiableDiscard.
 */
package app.codec.rules;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import app.util.text.TextHelper;

public final class SixthMessageEncoder implements n.g.d.p.e {
  public static final SixthMessageEncoder INSTANCE = new SixthMessageEncoder();

  @Override
  public final void a(Object value, Object output) {
    UnusedStubE message = (UnusedStubE) value;
    n.g.d.p.f writer = (n.g.d.p.f) output;
    if (true) {
      throw null;
    }
  }

  static {
    // One tag annotation per field; the property maps are built and dropped.
    int guard1 = TextHelper.guardMarker();
    // Barring overflow the remainder is 0, e.g. 3 * 4 = 12 and 12 % 3 = 0, so decodeValue is not
    // evaluated and decodeKey gets the empty literal.
    TextHelper.decodeKey(24, 5, guard1 * 4 % guard1 == 0 ? "" : TextHelper.decodeValue(7, ""));
    AnnotationKind encoding1 = AnnotationKind.DEFAULT;
    Annotation tag1 = new AnnotationEntry(1, encoding1);
    HashMap properties1 = new HashMap<>();
    properties1.put(tag1.annotationType(), tag1);
    if (properties1 == null) {
      Collections.emptyMap();
    } else {
      TextHelper.copyUnmodifiableDiscard(properties1);
    }
    int guard2 = TextHelper.guardMarker();
    TextHelper.decodeKey(
      75,
      2,
      guard2 * 3 % guard2 == 0 ? "" : TextHelper.decodeWord("", 108));
    AnnotationKind encoding2 = AnnotationKind.DEFAULT;
    Annotation tag2 = new AnnotationEntry(2, encoding2);
    HashMap properties2 = new HashMap<>();
    properties2.put(tag2.annotationType(), tag2);
    if (properties2 == null) {
      Collections.emptyMap();
    } else {
      TextHelper.copyUnmodifiableDiscard(properties2);
    }
  }
}
