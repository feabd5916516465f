/*
 * Supplies a shared ValueEncoder for SpareRecordB values. On class load the instance field is
 * assigned, and then the static block runs four steps, numbered 1 to 4. Each step builds an
 * AnnotationEntry with AnnotationKind.DEFAULT, places it in a new HashMap under its annotation
 * type, and passes that map to TextHelper.copyUnmodifiableDiscard. Nothing from these steps is
 * kept, and encode casts its Object parameters to concrete types before using them.
 */
package app.parcel.model;

import app.codec.rules.AnnotationEntry;
import app.codec.rules.AnnotationKind;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.codec.encoding.ValueEncoder;
import app.util.text.TextHelper;
import unnamed.StringDecoder;

public final class ReminderEncoder implements ValueEncoder {
  /**
   * Assigned before the static block runs, since static initializers run in source order.
   */
  public static final ReminderEncoder instance = new ReminderEncoder();

  static {
    int guard0 = StringDecoder.guardBase();
    StringDecoder.expand(111, 3, (guard0 * 2) % guard0 == 0 ? "" : StringDecoder.unmask("", 95, 31));
    // Each of the four steps uses its own number with AnnotationKind.DEFAULT; the rest of every
    // step is identical.
    Annotation ANNOTATION_0 = new AnnotationEntry(1, AnnotationKind.DEFAULT);
    Map<Class<? extends Annotation>, Annotation> tmp_annotations_0 =
        new HashMap<Class<? extends Annotation>, Annotation>();
    // A fresh map with one pair, keyed by the entry's annotationType().
    tmp_annotations_0.put(ANNOTATION_0.annotationType(), ANNOTATION_0);
    if (tmp_annotations_0 == null) {
      Collections.emptyMap();
    } else {
      // The map and the result of this call are not used again in this class.
      TextHelper.copyUnmodifiableDiscard(tmp_annotations_0);
    }
    int guard1 = StringDecoder.guardBase();
    StringDecoder.expand(82, 5, (guard1 * 5) % guard1 != 0 ? StringDecoder.unscramble("", 9, 61) : "");
    Annotation ANNOTATION_1 = new AnnotationEntry(2, AnnotationKind.DEFAULT);
    Map<Class<? extends Annotation>, Annotation> tmp_annotations_1 =
        new HashMap<Class<? extends Annotation>, Annotation>();
    tmp_annotations_1.put(ANNOTATION_1.annotationType(), ANNOTATION_1);
    if (tmp_annotations_1 == null) {
      Collections.emptyMap();
    } else {
      TextHelper.copyUnmodifiableDiscard(tmp_annotations_1);
    }
    int guard2 = StringDecoder.guardBase();
    StringDecoder.expand(88, 5, (guard2 * 4) % guard2 != 0 ? StringDecoder.restore(78, "") : "");
    Annotation ANNOTATION_2 = new AnnotationEntry(3, AnnotationKind.DEFAULT);
    Map<Class<? extends Annotation>, Annotation> tmp_annotations_2 =
        new HashMap<Class<? extends Annotation>, Annotation>();
    tmp_annotations_2.put(ANNOTATION_2.annotationType(), ANNOTATION_2);
    if (tmp_annotations_2 == null) {
      Collections.emptyMap();
    } else {
      TextHelper.copyUnmodifiableDiscard(tmp_annotations_2);
    }
    int guard3 = StringDecoder.guardBase();
    StringDecoder.expand(7, 3, (guard3 * 5) % guard3 != 0 ? StringDecoder.reveal(13, 37, "") : "");
    // Fourth and last step, numbered 4; class initialization completes after its copy call.
    Annotation ANNOTATION_3 = new AnnotationEntry(4, AnnotationKind.DEFAULT);
    Map<Class<? extends Annotation>, Annotation> tmp_annotations_3 =
        new HashMap<Class<? extends Annotation>, Annotation>();
    tmp_annotations_3.put(ANNOTATION_3.annotationType(), ANNOTATION_3);
    if (tmp_annotations_3 == null) {
      Collections.emptyMap();
    } else {
      TextHelper.copyUnmodifiableDiscard(tmp_annotations_3);
    }
  }

  /**
   * Arguments of any other type fail at these casts with ClassCastException, while null values
   * pass both casts unchanged.
   */
  @Override public void encode(Object value, Object writer0) {
    SpareRecordB obj = (SpareRecordB) value;
    n.g.d.p.f writer = (n.g.d.p.f) writer0;
    throw null;
  }
}
