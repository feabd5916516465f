/*
 * Provides a shared ValueEncoder for EqualityHolderB values. Loading the class first assigns the
 * instance field and then runs the static block, because static initializers run in source order.
 * That block builds nine one-entry annotation maps and passes each to
 * TextHelper.copyUnmodifiableDiscard, keeping neither the map nor the result in any field. The
 * encode method takes its value and writer as plain Object and casts them itself.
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

public final class AttendeeEncoder implements ValueEncoder {
  /**
   * Assigned during class initialization ahead of the static block; an exception thrown later in
   * that block still fails initialization of the class as a whole.
   */
  public static final AttendeeEncoder instance = new AttendeeEncoder();

  static {
    int guard0 = StringDecoder.guardFactor();
    StringDecoder.unmask((guard0 * 3) % guard0 != 0 ? StringDecoder.untangle("", 72, 106) : "", 1, 94);
    // Each of the nine steps in this block has the same shape: an AnnotationEntry built from a
    // running number (1 through 9) and AnnotationKind.DEFAULT, a fresh HashMap, and a copy call;
    // only the number changes from step to step.
    Annotation ANNOTATION_0 = new AnnotationEntry(1, AnnotationKind.DEFAULT);
    Map<Class<? extends Annotation>, Annotation> tmp_annotations_0 =
        new HashMap<Class<? extends Annotation>, Annotation>();
    // Keyed by the entry's annotationType(), so the map holds exactly one pair; a second put with
    // the same type would replace it rather than add another.
    tmp_annotations_0.put(ANNOTATION_0.annotationType(), ANNOTATION_0);
    if (tmp_annotations_0 == null) {
      Collections.emptyMap();
    } else {
      // Nothing in this class reads the map or the value of this call afterwards.
      TextHelper.copyUnmodifiableDiscard(tmp_annotations_0);
    }
    int guard1 = StringDecoder.guardFactor();
    StringDecoder.unmask((guard1 * 4) % guard1 != 0 ? StringDecoder.restore(5, "") : "", 4, 20);
    Annotation ANNOTATION_1 = new AnnotationEntry(2, AnnotationKind.DEFAULT);
    Map<Class<? extends Annotation>, Annotation> tmp_annotations_1 =
        new HashMap<Class<? extends Annotation>, Annotation>();
    tmp_annotations_1.put(ANNOTATION_1.annotationType(), ANNOTATION_1);
    if (tmp_annotations_1 == null) {
      Collections.emptyMap();
    } else {
      TextHelper.copyUnmodifiableDiscard(tmp_annotations_1);
    }
    int guard2 = StringDecoder.guardFactor();
    StringDecoder.unmask((guard2 * 3) % guard2 != 0 ? StringDecoder.unwrap(18, 29, "") : "", 1, 6);
    Annotation ANNOTATION_2 = new AnnotationEntry(3, AnnotationKind.DEFAULT);
    Map<Class<? extends Annotation>, Annotation> tmp_annotations_2 =
        new HashMap<Class<? extends Annotation>, Annotation>();
    tmp_annotations_2.put(ANNOTATION_2.annotationType(), ANNOTATION_2);
    if (tmp_annotations_2 == null) {
      Collections.emptyMap();
    } else {
      TextHelper.copyUnmodifiableDiscard(tmp_annotations_2);
    }
    int guard3 = StringDecoder.guardFactor();
    StringDecoder.unmask((guard3 * 2) % guard3 != 0 ? StringDecoder.recover(69, "") : "", 1, 15);
    Annotation ANNOTATION_3 = new AnnotationEntry(4, AnnotationKind.DEFAULT);
    Map<Class<? extends Annotation>, Annotation> tmp_annotations_3 =
        new HashMap<Class<? extends Annotation>, Annotation>();
    tmp_annotations_3.put(ANNOTATION_3.annotationType(), ANNOTATION_3);
    if (tmp_annotations_3 == null) {
      Collections.emptyMap();
    } else {
      TextHelper.copyUnmodifiableDiscard(tmp_annotations_3);
    }
    int guard4 = StringDecoder.guardFactor();
    StringDecoder.unmask((guard4 * 3) % guard4 != 0 ? StringDecoder.recover(89, "") : "", 4, 31);
    Annotation ANNOTATION_4 = new AnnotationEntry(5, AnnotationKind.DEFAULT);
    Map<Class<? extends Annotation>, Annotation> tmp_annotations_4 =
        new HashMap<Class<? extends Annotation>, Annotation>();
    tmp_annotations_4.put(ANNOTATION_4.annotationType(), ANNOTATION_4);
    if (tmp_annotations_4 == null) {
      Collections.emptyMap();
    } else {
      TextHelper.copyUnmodifiableDiscard(tmp_annotations_4);
    }
    int guard5 = StringDecoder.guardFactor();
    StringDecoder.unmask((guard5 * 3) % guard5 == 0 ? "" : StringDecoder.unmask("", 8, 41), 5, 50);
    Annotation ANNOTATION_5 = new AnnotationEntry(6, AnnotationKind.DEFAULT);
    Map<Class<? extends Annotation>, Annotation> tmp_annotations_5 =
        new HashMap<Class<? extends Annotation>, Annotation>();
    tmp_annotations_5.put(ANNOTATION_5.annotationType(), ANNOTATION_5);
    if (tmp_annotations_5 == null) {
      Collections.emptyMap();
    } else {
      TextHelper.copyUnmodifiableDiscard(tmp_annotations_5);
    }
    int guard6 = StringDecoder.guardFactor();
    StringDecoder.unmask((guard6 * 5) % guard6 == 0 ? "" : StringDecoder.recover(35, ""), 2, 99);
    Annotation ANNOTATION_6 = new AnnotationEntry(7, AnnotationKind.DEFAULT);
    Map<Class<? extends Annotation>, Annotation> tmp_annotations_6 =
        new HashMap<Class<? extends Annotation>, Annotation>();
    tmp_annotations_6.put(ANNOTATION_6.annotationType(), ANNOTATION_6);
    if (tmp_annotations_6 == null) {
      Collections.emptyMap();
    } else {
      TextHelper.copyUnmodifiableDiscard(tmp_annotations_6);
    }
    int guard7 = StringDecoder.guardFactor();
    StringDecoder.unmask((guard7 * 3) % guard7 != 0 ? StringDecoder.unwrap(30, 109, "") : "", 2, 99);
    Annotation ANNOTATION_7 = new AnnotationEntry(8, AnnotationKind.DEFAULT);
    Map<Class<? extends Annotation>, Annotation> tmp_annotations_7 =
        new HashMap<Class<? extends Annotation>, Annotation>();
    tmp_annotations_7.put(ANNOTATION_7.annotationType(), ANNOTATION_7);
    if (tmp_annotations_7 == null) {
      Collections.emptyMap();
    } else {
      TextHelper.copyUnmodifiableDiscard(tmp_annotations_7);
    }
    int guard8 = StringDecoder.guardFactor();
    StringDecoder.unmask((guard8 * 3) % guard8 == 0 ? "" : StringDecoder.reveal(6, 92, ""), 5, 125);
    // Last of the nine steps, numbered 9; once it finishes the static block ends and class
    // initialization completes.
    Annotation ANNOTATION_8 = new AnnotationEntry(9, AnnotationKind.DEFAULT);
    Map<Class<? extends Annotation>, Annotation> tmp_annotations_8 =
        new HashMap<Class<? extends Annotation>, Annotation>();
    tmp_annotations_8.put(ANNOTATION_8.annotationType(), ANNOTATION_8);
    if (tmp_annotations_8 == null) {
      Collections.emptyMap();
    } else {
      TextHelper.copyUnmodifiableDiscard(tmp_annotations_8);
    }
  }

  /**
   * Both parameters are cast first, so an argument of any other type fails here with
   * ClassCastException, while a null argument passes both casts unchanged.
   */
  @Override public void encode(Object value, Object writer0) {
    EqualityHolderB obj = (EqualityHolderB) value;
    n.g.d.p.f writer = (n.g.d.p.f) writer0;
    throw null;
  }
}
