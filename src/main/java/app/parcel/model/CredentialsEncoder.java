/*
 * Writes a LimitsRecord's six statistics into an n.g.d.p.f encoder, each under its own n.g.d.p.d
 * field descriptor. The static initializer builds the six descriptors once. Each descriptor pairs
 * a name produced by StringDecoder with an unmodifiable one-entry map from annotation type to an
 * AnnotationEntry built with a number from 1 to 6. encode then passes each record field to
 * encoder.h with its matching descriptor: max goes with entry 1, min with 2, average with 3,
 * firstQuartile with 4, median with 5 and thirdQuartile with 6. INSTANCE is the one shared
 * encoder, and the class holds no per-call state.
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

public final class CredentialsEncoder implements ValueEncoder {

  /**
   * Shared stateless instance; encode reads only the static descriptors, so one object serves
   * every call.
   */
  public static final CredentialsEncoder INSTANCE = new CredentialsEncoder();
  /**
   * Descriptor built with AnnotationEntry number 3 and paired with record.average in encode.
   */
  public static final n.g.d.p.d THIRD;

  /**
   * In declaration order these descriptors carry entry numbers 5, 1, 4, 2 and 6. Each one is
   * assigned exactly once in the static block, as Java requires for static final fields.
   */
  public static final n.g.d.p.d fifthP;
  public static final n.g.d.p.d firstProtection;
  public static final n.g.d.p.d fourthControl;
  public static final n.g.d.p.d secondProtection;
  public static final n.g.d.p.d sixthP;

  static {
    // The six blocks below repeat the same steps. Each takes a seed, builds a name from a
    // seed-dependent branch, wraps one AnnotationEntry in a fresh map, and freezes that map before
    // it builds the descriptor.
    int firstSeed = StringDecoder.baseValue();
    String firstName =
        StringDecoder.decode(
            firstSeed * 5 % firstSeed != 0 ? StringDecoder.decodeRange("", 89, 107) : "", 3);
    AnnotationKind firstKind = AnnotationKind.DEFAULT;
    Annotation firstAnnotation = new AnnotationEntry(1, firstKind);
    HashMap firstMap = new HashMap<>();
    // The key is the annotation's type, so the map holds one entry per annotation type. A second
    // put with the same type would replace the first entry.
    firstMap.put(firstAnnotation.annotationType(), firstAnnotation);
    // The map is frozen with TextHelper.unmodifiableCopy before it goes into the descriptor. The
    // third constructor argument is passed as null.
    firstProtection =
        new n.g.d.p.d(
            firstName,
            firstMap == null ? Collections.emptyMap() : TextHelper.unmodifiableCopy(firstMap),
            null);
    int secondSeed = StringDecoder.baseValue();
    String secondName =
        StringDecoder.decode(
            secondSeed * 2 % secondSeed != 0 ? StringDecoder.decode("", 102) : "", 3);
    AnnotationKind secondKind = AnnotationKind.DEFAULT;
    Annotation secondAnnotation = new AnnotationEntry(2, secondKind);
    HashMap secondMap = new HashMap<>();
    secondMap.put(secondAnnotation.annotationType(), secondAnnotation);
    secondProtection =
        new n.g.d.p.d(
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
    AnnotationKind thirdKind = AnnotationKind.DEFAULT;
    Annotation thirdAnnotation = new AnnotationEntry(3, thirdKind);
    HashMap thirdMap = new HashMap<>();
    thirdMap.put(thirdAnnotation.annotationType(), thirdAnnotation);
    THIRD =
        new n.g.d.p.d(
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
    AnnotationKind fourthKind = AnnotationKind.DEFAULT;
    Annotation fourthAnnotation = new AnnotationEntry(4, fourthKind);
    HashMap fourthMap = new HashMap<>();
    fourthMap.put(fourthAnnotation.annotationType(), fourthAnnotation);
    fourthControl =
        new n.g.d.p.d(
            fourthName,
            fourthMap == null ? Collections.emptyMap() : TextHelper.unmodifiableCopy(fourthMap),
            null);
    int fifthSeed = StringDecoder.baseValue();
    String fifthName =
        StringDecoder.decode(
            fifthSeed * 2 % fifthSeed == 0 ? "" : StringDecoder.decodeShift(14, ""), 4);
    AnnotationKind fifthKind = AnnotationKind.DEFAULT;
    Annotation fifthAnnotation = new AnnotationEntry(5, fifthKind);
    HashMap fifthMap = new HashMap<>();
    fifthMap.put(fifthAnnotation.annotationType(), fifthAnnotation);
    fifthP =
        new n.g.d.p.d(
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
    AnnotationKind sixthKind = AnnotationKind.DEFAULT;
    Annotation sixthAnnotation = new AnnotationEntry(6, sixthKind);
    HashMap sixthMap = new HashMap<>();
    sixthMap.put(sixthAnnotation.annotationType(), sixthAnnotation);
    sixthP =
        new n.g.d.p.d(
            sixthName,
            sixthMap == null ? Collections.emptyMap() : TextHelper.unmodifiableCopy(sixthMap),
            null);
  }

  /**
   * Both arguments arrive as Object and are cast. A value that is not a LimitsRecord, or an
   * encoder that is not an n.g.d.p.f, throws ClassCastException before anything is written.
   */
  @Override
  public final void encode(Object obj, Object objEncoder) {
    LimitsRecord record = (LimitsRecord) obj;
    n.g.d.p.f encoder = (n.g.d.p.f) objEncoder;
    // Each call pairs one descriptor with one record value. If two descriptors were swapped here,
    // a value would be written under the other field's descriptor.
    encoder.h(firstProtection, record.max);
    encoder.h(secondProtection, record.min);
    encoder.h(THIRD, record.average);
    encoder.h(fourthControl, record.firstQuartile);
    encoder.h(fifthP, record.median);
    encoder.h(sixthP, record.thirdQuartile);
  }
}
