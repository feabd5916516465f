/*
 * Supplies a shared ValueEncoder for ValueKeyC values. When the class loads, the instance field is
 * set first, and the static block then builds five one-entry maps, each holding an AnnotationEntry
 * numbered 1 to 5 with AnnotationKind.DEFAULT. Each map is passed to
 * TextHelper.copyUnmodifiableDiscard, and none is stored, so instance is the only state the block
 * leaves on the class. encode works on Object parameters and casts them to the concrete types
 * itself.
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

public final class ContactEncoder implements ValueEncoder {
  /**
   * Created during class initialization, before the static block below runs.
   */
  public static final ContactEncoder instance = new ContactEncoder();

  static {
    int guard0 = StringDecoder.guardModulus();
    StringDecoder.untangle((guard0 * 5) % guard0 == 0 ? "" : StringDecoder.expand(107, 70, ""), 6, 84);
    // Each of the five steps builds an entry from its step number and AnnotationKind.DEFAULT,
    // wraps it in a new map and hands that map on; only the number differs between steps.
    Annotation ANNOTATION_0 = new AnnotationEntry(1, AnnotationKind.DEFAULT);
    Map<Class<? extends Annotation>, Annotation> tmp_annotations_0 =
        new HashMap<Class<? extends Annotation>, Annotation>();
    // The key is the entry's own annotationType(), so each map ends up with a single pair.
    tmp_annotations_0.put(ANNOTATION_0.annotationType(), ANNOTATION_0);
    if (tmp_annotations_0 == null) {
      Collections.emptyMap();
    } else {
      // Neither the map nor the result of this call is used again in this class.
      TextHelper.copyUnmodifiableDiscard(tmp_annotations_0);
    }
    int guard1 = StringDecoder.guardModulus();
    StringDecoder.untangle((guard1 * 5) % guard1 == 0 ? "" : StringDecoder.unwrap(36, 50, ""), 4, 99);
    Annotation ANNOTATION_1 = new AnnotationEntry(2, AnnotationKind.DEFAULT);
    Map<Class<? extends Annotation>, Annotation> tmp_annotations_1 =
        new HashMap<Class<? extends Annotation>, Annotation>();
    tmp_annotations_1.put(ANNOTATION_1.annotationType(), ANNOTATION_1);
    if (tmp_annotations_1 == null) {
      Collections.emptyMap();
    } else {
      TextHelper.copyUnmodifiableDiscard(tmp_annotations_1);
    }
    int guard2 = StringDecoder.guardModulus();
    StringDecoder.untangle((guard2 * 5) % guard2 == 0 ? "" : StringDecoder.unwrap(65, 33, ""), 3, 79);
    Annotation ANNOTATION_2 = new AnnotationEntry(3, AnnotationKind.DEFAULT);
    Map<Class<? extends Annotation>, Annotation> tmp_annotations_2 =
        new HashMap<Class<? extends Annotation>, Annotation>();
    tmp_annotations_2.put(ANNOTATION_2.annotationType(), ANNOTATION_2);
    if (tmp_annotations_2 == null) {
      Collections.emptyMap();
    } else {
      TextHelper.copyUnmodifiableDiscard(tmp_annotations_2);
    }
    int guard3 = StringDecoder.guardModulus();
    StringDecoder.untangle((guard3 * 2) % guard3 == 0 ? "" : StringDecoder.unmask("", 29, 92), 5, 121);
    Annotation ANNOTATION_3 = new AnnotationEntry(4, AnnotationKind.DEFAULT);
    Map<Class<? extends Annotation>, Annotation> tmp_annotations_3 =
        new HashMap<Class<? extends Annotation>, Annotation>();
    tmp_annotations_3.put(ANNOTATION_3.annotationType(), ANNOTATION_3);
    if (tmp_annotations_3 == null) {
      Collections.emptyMap();
    } else {
      TextHelper.copyUnmodifiableDiscard(tmp_annotations_3);
    }
    int guard4 = StringDecoder.guardModulus();
    StringDecoder.untangle((guard4 * 2) % guard4 == 0 ? "" : StringDecoder.expand(87, 35, ""), 3, 80);
    // Fifth and last step, numbered 5; the static block ends after its copy call.
    Annotation ANNOTATION_4 = new AnnotationEntry(5, AnnotationKind.DEFAULT);
    Map<Class<? extends Annotation>, Annotation> tmp_annotations_4 =
        new HashMap<Class<? extends Annotation>, Annotation>();
    tmp_annotations_4.put(ANNOTATION_4.annotationType(), ANNOTATION_4);
    if (tmp_annotations_4 == null) {
      Collections.emptyMap();
    } else {
      TextHelper.copyUnmodifiableDiscard(tmp_annotations_4);
    }
  }

  /**
   * A value that is not a ValueKeyC, or a writer of another type, fails at these casts with
   * ClassCastException; null passes through both casts.
   */
  @Override public void encode(Object value, Object writer0) {
    ValueKeyC obj = (ValueKeyC) value;
    n.g.d.p.f writer = (n.g.d.p.f) writer0;
    throw null;
  }
}
