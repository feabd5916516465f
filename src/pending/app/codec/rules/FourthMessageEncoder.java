package app.codec.rules;

import app.shared.util.collect.MapHelper;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import app.util.text.TextHelper;

public final class FourthMessageEncoder implements n.g.d.p.e {
  public static final FourthMessageEncoder INSTANCE = new FourthMessageEncoder();

  @Override
  public final void a(Object value, Object output) {
    ImmutableList message = (ImmutableList) value;
    n.g.d.p.f writer = (n.g.d.p.f) output;
    if (true) {
      throw null;
    }
  }

  static {
    // One tag annotation per field; the property maps are built and dropped.
    int guard1 = TextHelper.guardToken();
    TextHelper.decodeValue(3, guard1 * 3 % guard1 != 0 ? TextHelper.decodeName("", 10, 119) : "");
    TagEncoding encoding1 = TagEncoding.DEFAULT;
    Annotation tag1 = new FieldTag(1, encoding1);
    HashMap properties1 = new HashMap<>();
    properties1.put(tag1.annotationType(), tag1);
    if (properties1 == null) {
      Collections.emptyMap();
    } else {
      MapHelper.copyUnmodifiableDiscard(properties1);
    }
    int guard2 = TextHelper.guardToken();
    TextHelper.decodeValue(2, guard2 * 4 % guard2 != 0 ? TextHelper.decodeValue(116, "") : "");
    TagEncoding encoding2 = TagEncoding.DEFAULT;
    Annotation tag2 = new FieldTag(2, encoding2);
    HashMap properties2 = new HashMap<>();
    properties2.put(tag2.annotationType(), tag2);
    if (properties2 == null) {
      Collections.emptyMap();
    } else {
      MapHelper.copyUnmodifiableDiscard(properties2);
    }
    int guard3 = TextHelper.guardToken();
    TextHelper.decodeValue(5, guard3 * 4 % guard3 != 0 ? TextHelper.decodeText("", 41, 98) : "");
    TagEncoding encoding3 = TagEncoding.DEFAULT;
    Annotation tag3 = new FieldTag(3, encoding3);
    HashMap properties3 = new HashMap<>();
    properties3.put(tag3.annotationType(), tag3);
    if (properties3 == null) {
      Collections.emptyMap();
    } else {
      MapHelper.copyUnmodifiableDiscard(properties3);
    }
    int guard4 = TextHelper.guardToken();
    TextHelper.decodeValue(5, guard4 * 4 % guard4 != 0 ? TextHelper.decodeValue(2, "") : "");
    TagEncoding encoding4 = TagEncoding.DEFAULT;
    Annotation tag4 = new FieldTag(4, encoding4);
    HashMap properties4 = new HashMap<>();
    properties4.put(tag4.annotationType(), tag4);
    if (properties4 == null) {
      Collections.emptyMap();
    } else {
      MapHelper.copyUnmodifiableDiscard(properties4);
    }
    int guard5 = TextHelper.guardToken();
    TextHelper.decodeValue(3, guard5 * 3 % guard5 != 0 ? TextHelper.decodeTag(30, 48, "") : "");
    TagEncoding encoding5 = TagEncoding.DEFAULT;
    Annotation tag5 = new FieldTag(5, encoding5);
    HashMap properties5 = new HashMap<>();
    properties5.put(tag5.annotationType(), tag5);
    if (properties5 == null) {
      Collections.emptyMap();
    } else {
      MapHelper.copyUnmodifiableDiscard(properties5);
    }
  }
}
