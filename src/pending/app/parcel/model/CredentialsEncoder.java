package app.parcel.model;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

import app.util.text.TextHelper;
import encoding.FieldDescriptor;
import encoding.FieldWriter;
import encoding.ValueEncoder;
import unnamed.StringDecoder;

public final class CredentialsEncoder implements ValueEncoder {

  public static final CredentialsEncoder INSTANCE = new CredentialsEncoder();
  public static final FieldDescriptor THIRD;

  public static final FieldDescriptor fifthP;
  public static final FieldDescriptor firstProtection;
  public static final FieldDescriptor fourthControl;
  public static final FieldDescriptor secondProtection;
  public static final FieldDescriptor sixthP;

  static {
    int firstSeed = StringDecoder.baseValue();
    String firstName =
        StringDecoder.decode(
            firstSeed * 5 % firstSeed != 0 ? StringDecoder.decodeRange("", 89, 107) : "", 3);
    DefaultMarker firstKind = DefaultMarker.DEFAULT;
    Annotation firstAnnotation = new ValueAnnotationImpl(1, firstKind);
    HashMap firstMap = new HashMap<>();
    firstMap.put(firstAnnotation.annotationType(), firstAnnotation);
    firstProtection =
        new FieldDescriptor(
            firstName,
            firstMap == null ? Collections.emptyMap() : TextHelper.unmodifiableCopy(firstMap),
            null);
    int secondSeed = StringDecoder.baseValue();
    String secondName =
        StringDecoder.decode(
            secondSeed * 2 % secondSeed != 0 ? StringDecoder.decode("", 102) : "", 3);
    DefaultMarker secondKind = DefaultMarker.DEFAULT;
    Annotation secondAnnotation = new ValueAnnotationImpl(2, secondKind);
    HashMap secondMap = new HashMap<>();
    secondMap.put(secondAnnotation.annotationType(), secondAnnotation);
    secondProtection =
        new FieldDescriptor(
            secondName,
            secondMap == null ? Collections.emptyMap() : TextHelper.unmodifiableCopy(secondMap),
            null);
    int thirdSeed = StringDecoder.baseValue();
    String thirdName =
        StringDecoder.decode(
            thirdSeed * 2 % thirdSeed == 0
                ? ""
                : StringDecoder.unscrambleWithKeys(46, 47, ""),
            5);
    DefaultMarker thirdKind = DefaultMarker.DEFAULT;
    Annotation thirdAnnotation = new ValueAnnotationImpl(3, thirdKind);
    HashMap thirdMap = new HashMap<>();
    thirdMap.put(thirdAnnotation.annotationType(), thirdAnnotation);
    THIRD =
        new FieldDescriptor(
            thirdName,
            thirdMap == null ? Collections.emptyMap() : TextHelper.unmodifiableCopy(thirdMap),
            null);
    int fourthSeed = StringDecoder.baseValue();
    String fourthName =
        StringDecoder.decode(
            fourthSeed * 3 % fourthSeed != 0
                ? StringDecoder.unscrambleRange("", 3, 82)
                : "",
            2);
    DefaultMarker fourthKind = DefaultMarker.DEFAULT;
    Annotation fourthAnnotation = new ValueAnnotationImpl(4, fourthKind);
    HashMap fourthMap = new HashMap<>();
    fourthMap.put(fourthAnnotation.annotationType(), fourthAnnotation);
    fourthControl =
        new FieldDescriptor(
            fourthName,
            fourthMap == null ? Collections.emptyMap() : TextHelper.unmodifiableCopy(fourthMap),
            null);
    int fifthSeed = StringDecoder.baseValue();
    String fifthName =
        StringDecoder.decode(
            fifthSeed * 2 % fifthSeed == 0 ? "" : StringDecoder.decodeShift(14, ""), 4);
    DefaultMarker fifthKind = DefaultMarker.DEFAULT;
    Annotation fifthAnnotation = new ValueAnnotationImpl(5, fifthKind);
    HashMap fifthMap = new HashMap<>();
    fifthMap.put(fifthAnnotation.annotationType(), fifthAnnotation);
    fifthP =
        new FieldDescriptor(
            fifthName,
            fifthMap == null ? Collections.emptyMap() : TextHelper.unmodifiableCopy(fifthMap),
            null);
    int sixthSeed = StringDecoder.baseValue();
    String sixthName =
        StringDecoder.decode(
            sixthSeed * 5 % sixthSeed == 0
                ? ""
                : StringDecoder.translateRange("", 38, 51),
            2);
    DefaultMarker sixthKind = DefaultMarker.DEFAULT;
    Annotation sixthAnnotation = new ValueAnnotationImpl(6, sixthKind);
    HashMap sixthMap = new HashMap<>();
    sixthMap.put(sixthAnnotation.annotationType(), sixthAnnotation);
    sixthP =
        new FieldDescriptor(
            sixthName,
            sixthMap == null ? Collections.emptyMap() : TextHelper.unmodifiableCopy(sixthMap),
            null);
  }

  @Override
  public final void encode(Object obj, Object objEncoder) {
    LimitsRecord record = (LimitsRecord) obj;
    FieldWriter encoder = (FieldWriter) objEncoder;
    encoder.write(firstProtection, record.max);
    encoder.write(secondProtection, record.min);
    encoder.write(THIRD, record.average);
    encoder.write(fourthControl, record.firstQuartile);
    encoder.write(fifthP, record.median);
    encoder.write(sixthP, record.thirdQuartile);
  }
}
