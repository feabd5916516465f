/*
 * Supplies one shared encoder for ReservedB values, implementing n.g.d.p.e; method a casts the
 * value to ReservedB and the output to n.g.d.p.f. The static block runs once when the class loads
 * and repeats one step for tags 1 through 5: take a guard from TextHelper.guardBase, call
 * decodeField with a conditionally chosen string, then put a default-kind AnnotationEntry into a
 * fresh map under its annotation type and pass that map to copyUnmodifiableDiscard.
 */
package app.codec.rules;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import app.util.text.TextHelper;

public final class SeventhMessageEncoder implements n.g.d.p.e {
  /**
   * With no instance fields, this one shared object carries no per-call state.
   */
  public static final SeventhMessageEncoder INSTANCE = new SeventhMessageEncoder();

  @Override
  public final void a(Object value, Object output) {
    // A value of another type fails this cast with ClassCastException.
    ReservedB message = (ReservedB) value;
    n.g.d.p.f writer = (n.g.d.p.f) output;
    if (true) {
      throw null;
    }
  }

  static {
    // One tag annotation per field; the property maps are built and dropped.
    int guard1 = TextHelper.guardBase();
    // Only the chosen ?: branch is evaluated; barring overflow guard1 * 2 is a multiple of guard1,
    // e.g. 9 * 2 = 18 and 18 % 9 = 0, so decodeKey is skipped and decodeField receives the empty
    // literal, its result dropped.
    TextHelper.decodeField(76, 2, guard1 * 2 % guard1 == 0 ? "" : TextHelper.decodeKey(85, 59, ""));
    AnnotationKind encoding1 = AnnotationKind.DEFAULT;
    // Tag numbers run 1 to 5 in block order, each paired with AnnotationKind.DEFAULT.
    Annotation tag1 = new AnnotationEntry(1, encoding1);
    HashMap properties1 = new HashMap<>();
    properties1.put(tag1.annotationType(), tag1);
    if (properties1 == null) {
      Collections.emptyMap();
    } else {
      TextHelper.copyUnmodifiableDiscard(properties1);
    }
    int guard2 = TextHelper.guardBase();
    TextHelper.decodeField(96, 3, guard2 * 3 % guard2 != 0 ? TextHelper.decodeLabel("", 67, 11) : "");
    AnnotationKind encoding2 = AnnotationKind.DEFAULT;
    Annotation tag2 = new AnnotationEntry(2, encoding2);
    HashMap properties2 = new HashMap<>();
    properties2.put(tag2.annotationType(), tag2);
    if (properties2 == null) {
      Collections.emptyMap();
    } else {
      TextHelper.copyUnmodifiableDiscard(properties2);
    }
    int guard3 = TextHelper.guardBase();
    TextHelper.decodeField(56, 2, guard3 * 2 % guard3 != 0 ? TextHelper.decodeTag(66, 43, "") : "");
    AnnotationKind encoding3 = AnnotationKind.DEFAULT;
    Annotation tag3 = new AnnotationEntry(3, encoding3);
    HashMap properties3 = new HashMap<>();
    properties3.put(tag3.annotationType(), tag3);
    if (properties3 == null) {
      Collections.emptyMap();
    } else {
      TextHelper.copyUnmodifiableDiscard(properties3);
    }
    int guard4 = TextHelper.guardBase();
    TextHelper.decodeField(28, 2, guard4 * 3 % guard4 != 0 ? TextHelper.decodeKey(101, 24, "") : "");
    AnnotationKind encoding4 = AnnotationKind.DEFAULT;
    Annotation tag4 = new AnnotationEntry(4, encoding4);
    HashMap properties4 = new HashMap<>();
    properties4.put(tag4.annotationType(), tag4);
    if (properties4 == null) {
      Collections.emptyMap();
    } else {
      TextHelper.copyUnmodifiableDiscard(properties4);
    }
    int guard5 = TextHelper.guardBase();
    TextHelper.decodeField(70, 3, guard5 * 2 % guard5 == 0 ? "" : TextHelper.decodeTitle(5, ""));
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
