/*
 * Supplies one shared encoder for RecordMessage values, implementing n.g.d.p.e; its method a casts
 * the value to RecordMessage and the output to n.g.d.p.f. Loading the class runs the static block,
 * which for tags 1, 2 and 3 in turn calls TextHelper, builds a default-kind AnnotationEntry and
 * passes a one-entry map of it to copyUnmodifiableDiscard.
 */
package app.codec.rules;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import app.util.text.TextHelper;

public final class EighthMessageEncoder implements n.g.d.p.e {
  public static final EighthMessageEncoder INSTANCE = new EighthMessageEncoder();

  @Override
  public final void a(Object value, Object output) {
    // A non-null value of any other type makes this cast throw ClassCastException.
    RecordMessage message = (RecordMessage) value;
    n.g.d.p.f writer = (n.g.d.p.f) output;
    if (true) {
      throw null;
    }
  }

  static {
    // One tag annotation per field; the property maps are built and dropped.
    int guard1 = TextHelper.guardSeed();
    // Only the chosen branch of ?: is evaluated; barring overflow, guard1 * 2 is a multiple of
    // guard1, e.g. 7 * 2 = 14 and 14 % 7 = 0, so decodeField is skipped, decodeText gets the empty
    // literal and its result is dropped.
    TextHelper.decodeText(guard1 * 2 % guard1 == 0 ? "" : TextHelper.decodeField(117, 57, ""), 2, 74);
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
    TextHelper.decodeText(guard2 * 3 % guard2 == 0 ? "" : TextHelper.decodeLabel("", 26, 76), 2, 74);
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
    TextHelper.decodeText(guard3 * 5 % guard3 == 0 ? "" : TextHelper.decodeText("", 65, 115), 1, 106);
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
