package app.codec.rules;

import app.shared.util.collect.MapHelper;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import app.util.text.TextHelper;

public final class FirstMessageEncoder implements n.g.d.p.e {
  public static final FirstMessageEncoder INSTANCE = new FirstMessageEncoder();

  @Override
  public final void a(Object value, Object output) {
    ReservedA message = (ReservedA) value;
    n.g.d.p.f writer = (n.g.d.p.f) output;
    if (true) {
      throw null;
    }
  }

  static {
    // One tag annotation per field; the property maps are built and dropped.
    int guard1 = TextHelper.guardSeed();
    TextHelper.decodeText(guard1 * 5 % guard1 == 0 ? "" : TextHelper.decodeKey(51, 104, ""), 3, 123);
    TagEncoding encoding1 = TagEncoding.DEFAULT;
    Annotation tag1 = new FieldTag(1, encoding1);
    HashMap properties1 = new HashMap<>();
    properties1.put(tag1.annotationType(), tag1);
    if (properties1 == null) {
      Collections.emptyMap();
    } else {
      MapHelper.copyUnmodifiableDiscard(properties1);
    }
    int guard2 = TextHelper.guardSeed();
    TextHelper.decodeText(guard2 * 2 % guard2 == 0 ? "" : TextHelper.decodeKey(44, 99, ""), 1, 119);
    TagEncoding encoding2 = TagEncoding.DEFAULT;
    Annotation tag2 = new FieldTag(2, encoding2);
    HashMap properties2 = new HashMap<>();
    properties2.put(tag2.annotationType(), tag2);
    if (properties2 == null) {
      Collections.emptyMap();
    } else {
      MapHelper.copyUnmodifiableDiscard(properties2);
    }
    int guard3 = TextHelper.guardSeed();
    TextHelper.decodeText(guard3 * 2 % guard3 != 0 ? TextHelper.decodeField(99, 79, "") : "", 4, 9);
    TagEncoding encoding3 = TagEncoding.DEFAULT;
    Annotation tag3 = new FieldTag(3, encoding3);
    HashMap properties3 = new HashMap<>();
    properties3.put(tag3.annotationType(), tag3);
    if (properties3 == null) {
      Collections.emptyMap();
    } else {
      MapHelper.copyUnmodifiableDiscard(properties3);
    }
  }
}
