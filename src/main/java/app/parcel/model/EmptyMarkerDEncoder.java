/*
 * Implements ValueEncoder for EmptyMarkerD through a shared INSTANCE, but writes nothing. The
 * static initializer runs the seed, name and annotation-map steps for two fields numbered 1 and 2,
 * with StringDecoder.baseValue as the seed and decode as the outer call, and it keeps none of the
 * results. encode always ends with throw null.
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

public final class EmptyMarkerDEncoder implements ValueEncoder {

  public static final EmptyMarkerDEncoder INSTANCE = new EmptyMarkerDEncoder();

  // The field names and annotation maps are built here, but not kept.
  static {
    int firstSeed = StringDecoder.baseValue();
    // The decoded string is not assigned anywhere, so this call only runs for its own effect.
    StringDecoder.decode(firstSeed * 4 % firstSeed != 0 ? StringDecoder.decode("", 119) : "", 3);
    AnnotationKind firstKind = AnnotationKind.DEFAULT;
    Annotation firstAnnotation = new AnnotationEntry(1, firstKind);
    HashMap firstMap = new HashMap<>();
    firstMap.put(firstAnnotation.annotationType(), firstAnnotation);
    // Neither branch's result is used; the copy is made and then dropped.
    if (firstMap == null) {
      Collections.emptyMap();
    } else {
      TextHelper.copyUnmodifiableDiscard(firstMap);
    }
    int secondSeed = StringDecoder.baseValue();
    StringDecoder.decode(
        secondSeed * 3 % secondSeed != 0 ? StringDecoder.decodeWithKeys(30, 126, "") : "", 3);
    AnnotationKind secondKind = AnnotationKind.DEFAULT;
    Annotation secondAnnotation = new AnnotationEntry(2, secondKind);
    HashMap secondMap = new HashMap<>();
    secondMap.put(secondAnnotation.annotationType(), secondAnnotation);
    if (secondMap == null) {
      Collections.emptyMap();
    } else {
      TextHelper.copyUnmodifiableDiscard(secondMap);
    }
  }

  @Override
  public final void encode(Object obj, Object objEncoder) {
    // The value is cast to EmptyMarkerD and the encoder to n.g.d.p.f first, so an argument of the
    // wrong type fails with ClassCastException before the NullPointerException from throw null.
    EmptyMarkerD throwable = (EmptyMarkerD) obj;
    n.g.d.p.f encoder = (n.g.d.p.f) objEncoder;
    throw null;
  }
}
