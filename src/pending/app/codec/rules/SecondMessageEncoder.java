package app.codec.rules;

import app.shared.util.collect.MapHelper;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import app.util.text.TextHelper;

public final class SecondMessageEncoder implements n.g.d.p.e {
  public static final SecondMessageEncoder INSTANCE = new SecondMessageEncoder();

  @Override
  public final void a(Object value, Object output) {
    IdentityKey message = (IdentityKey) value;
    n.g.d.p.f writer = (n.g.d.p.f) output;
    if (true) {
      throw null;
    }
  }

  static {
    // One tag annotation per field; the property maps are built and dropped.
    int guard1 = TextHelper.guardCounter();
    TextHelper.decodeTitle(2, guard1 * 3 % guard1 != 0 ? TextHelper.decodeField(61, 87, "") : "");
    TagEncoding encoding1 = TagEncoding.DEFAULT;
    Annotation tag1 = new FieldTag(1, encoding1);
    HashMap properties1 = new HashMap<>();
    properties1.put(tag1.annotationType(), tag1);
    if (properties1 == null) {
      Collections.emptyMap();
    } else {
      MapHelper.copyUnmodifiableDiscard(properties1);
    }
    int guard2 = TextHelper.guardCounter();
    TextHelper.decodeTitle(3, guard2 * 2 % guard2 == 0 ? "" : TextHelper.decodeTag(64, 93, ""));
    TagEncoding encoding2 = TagEncoding.DEFAULT;
    Annotation tag2 = new FieldTag(2, encoding2);
    HashMap properties2 = new HashMap<>();
    properties2.put(tag2.annotationType(), tag2);
    if (properties2 == null) {
      Collections.emptyMap();
    } else {
      MapHelper.copyUnmodifiableDiscard(properties2);
    }
    int guard3 = TextHelper.guardCounter();
    TextHelper.decodeTitle(2, guard3 * 3 % guard3 != 0 ? TextHelper.decodeWord("", 24) : "");
    TagEncoding encoding3 = TagEncoding.DEFAULT;
    Annotation tag3 = new FieldTag(3, encoding3);
    HashMap properties3 = new HashMap<>();
    properties3.put(tag3.annotationType(), tag3);
    if (properties3 == null) {
      Collections.emptyMap();
    } else {
      MapHelper.copyUnmodifiableDiscard(properties3);
    }
    int guard4 = TextHelper.guardCounter();
    TextHelper.decodeTitle(1, guard4 * 3 % guard4 != 0 ? TextHelper.decodeKey(29, 4, "") : "");
    TagEncoding encoding4 = TagEncoding.DEFAULT;
    Annotation tag4 = new FieldTag(4, encoding4);
    HashMap properties4 = new HashMap<>();
    properties4.put(tag4.annotationType(), tag4);
    if (properties4 == null) {
      Collections.emptyMap();
    } else {
      MapHelper.copyUnmodifiableDiscard(properties4);
    }
  }
}
