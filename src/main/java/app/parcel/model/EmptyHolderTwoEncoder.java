/*
 * Implements ValueEncoder for EmptyHolderTwo through a shared INSTANCE, but writes no fields. For
 * three fields numbered 1 to 3, the static initializer builds a name through
 * StringDecoder.decodeShift and an annotation map keyed by annotationType(), and keeps none of the
 * results. encode casts the value to EmptyHolderTwo and the encoder to n.g.d.p.f, so a wrong type
 * fails with ClassCastException. Otherwise it always ends with throw null, which raises a
 * NullPointerException.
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

public final class EmptyHolderTwoEncoder implements ValueEncoder {

  public static final EmptyHolderTwoEncoder INSTANCE = new EmptyHolderTwoEncoder();

  // The field names and annotation maps are built here, but not kept.
  static {
    // StringDecoder.indexValue seeds these names, whereas the other encoders use baseValue,
    // offsetValue or stepValue.
    int firstSeed = StringDecoder.indexValue();
    StringDecoder.decodeShift(
        3, firstSeed * 4 % firstSeed == 0 ? "" : StringDecoder.unscramble("", 93));
    AnnotationKind firstKind = AnnotationKind.DEFAULT;
    Annotation firstAnnotation = new AnnotationEntry(1, firstKind);
    HashMap firstMap = new HashMap<>();
    firstMap.put(firstAnnotation.annotationType(), firstAnnotation);
    // The value of neither branch is stored, so only the calls themselves take effect.
    if (firstMap == null) {
      Collections.emptyMap();
    } else {
      TextHelper.copyUnmodifiableDiscard(firstMap);
    }
    int secondSeed = StringDecoder.indexValue();
    StringDecoder.decodeShift(
        2,
        secondSeed * 3 % secondSeed == 0
            ? ""
            : StringDecoder.unscrambleRange("", 118, 125));
    AnnotationKind secondKind = AnnotationKind.DEFAULT;
    Annotation secondAnnotation = new AnnotationEntry(2, secondKind);
    HashMap secondMap = new HashMap<>();
    secondMap.put(secondAnnotation.annotationType(), secondAnnotation);
    if (secondMap == null) {
      Collections.emptyMap();
    } else {
      TextHelper.copyUnmodifiableDiscard(secondMap);
    }
    int thirdSeed = StringDecoder.indexValue();
    StringDecoder.decodeShift(
        5,
        thirdSeed * 5 % thirdSeed == 0
            ? ""
            : StringDecoder.translate(50, 74, ""));
    AnnotationKind thirdKind = AnnotationKind.DEFAULT;
    Annotation thirdAnnotation = new AnnotationEntry(3, thirdKind);
    HashMap thirdMap = new HashMap<>();
    thirdMap.put(thirdAnnotation.annotationType(), thirdAnnotation);
    if (thirdMap == null) {
      Collections.emptyMap();
    } else {
      TextHelper.copyUnmodifiableDiscard(thirdMap);
    }
  }

  @Override
  public final void encode(Object obj, Object objEncoder) {
    // The casts run before throw null, so a mismatched argument type surfaces as
    // ClassCastException rather than NullPointerException.
    EmptyHolderTwo holder = (EmptyHolderTwo) obj;
    n.g.d.p.f encoder = (n.g.d.p.f) objEncoder;
    throw null;
  }
}
