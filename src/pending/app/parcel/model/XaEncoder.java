package app.parcel.model;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

import app.util.text.TextHelper;
import encoding.FieldWriter;
import encoding.ValueEncoder;
import unnamed.StringDecoder;

public final class XaEncoder implements ValueEncoder {

  public static final XaEncoder INSTANCE = new XaEncoder();

  // The field names and annotation maps are built here, but not kept.
  static {
    int firstSeed = StringDecoder.indexValue();
    StringDecoder.decodeShift(
        3, firstSeed * 4 % firstSeed == 0 ? "" : StringDecoder.unscramble("", 93));
    DefaultMarker firstKind = DefaultMarker.DEFAULT;
    Annotation firstAnnotation = new ValueAnnotationImpl(1, firstKind);
    HashMap firstMap = new HashMap<>();
    firstMap.put(firstAnnotation.annotationType(), firstAnnotation);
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
    DefaultMarker secondKind = DefaultMarker.DEFAULT;
    Annotation secondAnnotation = new ValueAnnotationImpl(2, secondKind);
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
    DefaultMarker thirdKind = DefaultMarker.DEFAULT;
    Annotation thirdAnnotation = new ValueAnnotationImpl(3, thirdKind);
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
    EmptyHolderTwo holder = (EmptyHolderTwo) obj;
    FieldWriter encoder = (FieldWriter) objEncoder;
    throw null;
  }
}
