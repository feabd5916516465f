/*
 * Implements ValueEncoder for EmptyHolderTwelve through the shared INSTANCE, yet writes no fields.
 * The static initializer walks five fields numbered 1 to 5. For each it takes a
 * StringDecoder.stepValue seed and passes a seed-dependent branch through
 * StringDecoder.decodeRange. It then wraps an AnnotationEntry in a map keyed by annotationType()
 * and hands that map to TextHelper.copyUnmodifiableDiscard, keeping none of the results. encode
 * casts the value to EmptyHolderTwelve and the encoder to n.g.d.p.f, then always ends with throw
 * null, which raises a NullPointerException.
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

public final class WifiEncoder implements ValueEncoder {

  /**
   * Shared instance; the class has no instance fields.
   */
  public static final WifiEncoder INSTANCE = new WifiEncoder();

  // The field names and annotation maps are built here, but not kept.
  static {
    // The five decodeRange calls differ only in their inner decoder and their two trailing
    // numbers, and none of the returned strings is assigned.
    int firstSeed = StringDecoder.stepValue();
    StringDecoder.decodeRange(
        firstSeed * 4 % firstSeed != 0 ? StringDecoder.decode("", 116) : "", 5, 106);
    AnnotationKind firstKind = AnnotationKind.DEFAULT;
    Annotation firstAnnotation = new AnnotationEntry(1, firstKind);
    HashMap firstMap = new HashMap<>();
    // Keying by annotationType() leaves at most one entry per annotation type in each map.
    firstMap.put(firstAnnotation.annotationType(), firstAnnotation);
    // Neither branch's value is kept; only the calls themselves run.
    if (firstMap == null) {
      Collections.emptyMap();
    } else {
      TextHelper.copyUnmodifiableDiscard(firstMap);
    }
    int secondSeed = StringDecoder.stepValue();
    StringDecoder.decodeRange(
        secondSeed * 2 % secondSeed == 0 ? "" : StringDecoder.unscramble("", 20), 2, 105);
    AnnotationKind secondKind = AnnotationKind.DEFAULT;
    Annotation secondAnnotation = new AnnotationEntry(2, secondKind);
    HashMap secondMap = new HashMap<>();
    secondMap.put(secondAnnotation.annotationType(), secondAnnotation);
    if (secondMap == null) {
      Collections.emptyMap();
    } else {
      TextHelper.copyUnmodifiableDiscard(secondMap);
    }
    int thirdSeed = StringDecoder.stepValue();
    StringDecoder.decodeRange(
        thirdSeed * 2 % thirdSeed != 0 ? StringDecoder.decodeShift(67, "") : "", 5, 126);
    AnnotationKind thirdKind = AnnotationKind.DEFAULT;
    Annotation thirdAnnotation = new AnnotationEntry(3, thirdKind);
    HashMap thirdMap = new HashMap<>();
    thirdMap.put(thirdAnnotation.annotationType(), thirdAnnotation);
    if (thirdMap == null) {
      Collections.emptyMap();
    } else {
      TextHelper.copyUnmodifiableDiscard(thirdMap);
    }
    int fourthSeed = StringDecoder.stepValue();
    StringDecoder.decodeRange(
        fourthSeed * 4 % fourthSeed == 0 ? "" : StringDecoder.decodeRange("", 51, 36), 2, 92);
    AnnotationKind fourthKind = AnnotationKind.DEFAULT;
    Annotation fourthAnnotation = new AnnotationEntry(4, fourthKind);
    HashMap fourthMap = new HashMap<>();
    fourthMap.put(fourthAnnotation.annotationType(), fourthAnnotation);
    if (fourthMap == null) {
      Collections.emptyMap();
    } else {
      TextHelper.copyUnmodifiableDiscard(fourthMap);
    }
    int fifthSeed = StringDecoder.stepValue();
    StringDecoder.decodeRange(
        fifthSeed * 5 % fifthSeed == 0 ? "" : StringDecoder.decodeWithKeys(20, 96, ""), 3, 122);
    AnnotationKind fifthKind = AnnotationKind.DEFAULT;
    Annotation fifthAnnotation = new AnnotationEntry(5, fifthKind);
    HashMap fifthMap = new HashMap<>();
    fifthMap.put(fifthAnnotation.annotationType(), fifthAnnotation);
    if (fifthMap == null) {
      Collections.emptyMap();
    } else {
      TextHelper.copyUnmodifiableDiscard(fifthMap);
    }
  }

  @Override
  public final void encode(Object obj, Object objEncoder) {
    // A value of the wrong type fails here with ClassCastException, before throw null is reached.
    EmptyHolderTwelve holder = (EmptyHolderTwelve) obj;
    n.g.d.p.f encoder = (n.g.d.p.f) objEncoder;
    throw null;
  }
}
