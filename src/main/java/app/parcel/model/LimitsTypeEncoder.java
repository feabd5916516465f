/*
 * Encodes a LimitsType as a single field. The static initializer builds one n.g.d.p.d descriptor
 * from a StringDecoder name and a frozen one-entry annotation map holding AnnotationEntry number
 * 1. encode passes the value field to the encoder's h method with that descriptor.
 */
package app.parcel.model;

import app.codec.rules.AnnotationEntry;
import app.codec.rules.AnnotationKind;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

import app.util.text.TextHelper;
import app.codec.encoding.ValueEncoder;
import unnamed.StringDecoder;

public final class LimitsTypeEncoder implements ValueEncoder {

  public static final LimitsTypeEncoder INSTANCE = new LimitsTypeEncoder();
  public static final n.g.d.p.d descriptor;

  static {
    // StringDecoder.offsetValue seeds this name, and unscrambleWithKeys with the keys 112 and 1 is
    // the outer call.
    int seed = StringDecoder.offsetValue();
    String name =
        StringDecoder.unscrambleWithKeys(
            112,
            1,
            seed * 5 % seed != 0
                ? StringDecoder.unscrambleShift(8, "")
                : "");
    AnnotationKind kind = AnnotationKind.DEFAULT;
    Annotation annotation = new AnnotationEntry(1, kind);
    HashMap map = new HashMap<>();
    map.put(annotation.annotationType(), annotation);
    descriptor =
        new n.g.d.p.d(
            name, map == null ? Collections.emptyMap() : TextHelper.unmodifiableCopy(map), null);
  }

  /**
   * Both casts are unchecked. A value that is not a LimitsType, or an encoder that is not an
   * n.g.d.p.f, throws ClassCastException.
   */
  @Override
  public final void encode(Object limitsType, Object objEncoder) {
    ((n.g.d.p.f) objEncoder).h(descriptor, ((LimitsType) limitsType).value);
  }
}
