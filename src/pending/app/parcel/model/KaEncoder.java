package app.parcel.model;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

import app.util.text.TextHelper;
import encoding.FieldWriter;
import encoding.ValueEncoder;
import unnamed.StringDecoder;

public final class KaEncoder implements ValueEncoder {

  public static final KaEncoder INSTANCE = new KaEncoder();

  // The field names and annotation maps are built here, but not kept.
  static {
    int firstSeed = StringDecoder.baseValue();
    StringDecoder.decode(firstSeed * 4 % firstSeed != 0 ? StringDecoder.decode("", 119) : "", 3);
    DefaultMarker firstKind = DefaultMarker.DEFAULT;
    Annotation firstAnnotation = new ValueAnnotationImpl(1, firstKind);
    HashMap firstMap = new HashMap<>();
    firstMap.put(firstAnnotation.annotationType(), firstAnnotation);
    if (firstMap == null) {
      Collections.emptyMap();
    } else {
      TextHelper.copyUnmodifiableDiscard(firstMap);
    }
    int secondSeed = StringDecoder.baseValue();
    StringDecoder.decode(
        secondSeed * 3 % secondSeed != 0 ? StringDecoder.decodeWithKeys(30, 126, "") : "", 3);
    DefaultMarker secondKind = DefaultMarker.DEFAULT;
    Annotation secondAnnotation = new ValueAnnotationImpl(2, secondKind);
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
    EmptyMarkerD throwable = (EmptyMarkerD) obj;
    FieldWriter encoder = (FieldWriter) objEncoder;
    throw null;
  }
}
