/*
 * Provides a shared INSTANCE implementing n.g.d.p.e, whose method a takes a LabelHolder and an
 * n.g.d.p.f. The static block runs five rounds of the same shape: read StringDecoder.seedValue,
 * pass a string picked by a remainder test to StringDecoder.decodeRange, then put an
 * AnnotationEntry tagged 1 to 5 into a one-entry HashMap handed to TextHelper.copyMap. The seed is
 * read again before each round rather than reused.
 */
package app.codec.rules;

import app.util.text.TextHelper;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import unnamed.StringDecoder;

public final class LabelHolderEncoder implements n.g.d.p.e {
 /**
  * Assigned before the static block runs, because static initializers execute in source order.
  */
 public static final LabelHolderEncoder INSTANCE = new LabelHolderEncoder();

 // The decoded strings and the one-entry annotation maps are built and then discarded.
 static {
  int firstSeed = StringDecoder.seedValue();
  // For firstSeed 2, 8 % 2 is 0, so decodeRange gets the empty literal directly. Int overflow can
  // leave a remainder: 1073741825 * 4 wraps to 4, and 4 % 1073741825 is 4. A firstSeed of 0 throws
  // ArithmeticException.
  StringDecoder.decodeRange(firstSeed * 4 % firstSeed != 0 ? StringDecoder.decodeRange("", 82, 46)
    : "", 91, 3);
  AnnotationKind firstEncoding = AnnotationKind.DEFAULT;
  Annotation firstTag = new AnnotationEntry(1, firstEncoding);
  HashMap firstProperties = new HashMap<>();
  firstProperties.put(firstTag.annotationType(), firstTag);
  if (firstProperties == null) {
   Collections.emptyMap();
  } else {
   // The map was created with new just above, so it is non-null and this call is reached.
   TextHelper.copyMap(firstProperties);
  }
  int secondSeed = StringDecoder.seedValue();
  // Here the test is written the other way round: a zero remainder selects the empty literal from
  // the first branch.
  StringDecoder.decodeRange(secondSeed * 3 % secondSeed == 0 ? "" : StringDecoder.decipher("", 31, 71),
    73, 2);
  AnnotationKind secondEncoding = AnnotationKind.DEFAULT;
  Annotation secondTag = new AnnotationEntry(2, secondEncoding);
  HashMap secondProperties = new HashMap<>();
  secondProperties.put(secondTag.annotationType(), secondTag);
  if (secondProperties == null) {
   Collections.emptyMap();
  } else {
   TextHelper.copyMap(secondProperties);
  }
  int thirdSeed = StringDecoder.seedValue();
  StringDecoder.decodeRange(thirdSeed * 2 % thirdSeed == 0 ? ""
    : StringDecoder.decode("", 18), 63, 5);
  AnnotationKind thirdEncoding = AnnotationKind.DEFAULT;
  Annotation thirdTag = new AnnotationEntry(3, thirdEncoding);
  HashMap thirdProperties = new HashMap<>();
  thirdProperties.put(thirdTag.annotationType(), thirdTag);
  if (thirdProperties == null) {
   Collections.emptyMap();
  } else {
   TextHelper.copyMap(thirdProperties);
  }
  int fourthSeed = StringDecoder.seedValue();
  StringDecoder.decodeRange(fourthSeed * 4 % fourthSeed != 0 ? StringDecoder.decode("", 48)
    : "", 4, 5);
  AnnotationKind fourthEncoding = AnnotationKind.DEFAULT;
  Annotation fourthTag = new AnnotationEntry(4, fourthEncoding);
  HashMap fourthProperties = new HashMap<>();
  fourthProperties.put(fourthTag.annotationType(), fourthTag);
  if (fourthProperties == null) {
   Collections.emptyMap();
  } else {
   TextHelper.copyMap(fourthProperties);
  }
  int fifthSeed = StringDecoder.seedValue();
  // With a factor of 5, 858993460 * 5 wraps to 4 in int arithmetic, so the remainder is nonzero
  // for that seed.
  StringDecoder.decodeRange(fifthSeed * 5 % fifthSeed != 0 ? StringDecoder.unmask(73, 74, "") : "", 21, 4);
  AnnotationKind fifthEncoding = AnnotationKind.DEFAULT;
  Annotation fifthTag = new AnnotationEntry(5, fifthEncoding);
  HashMap fifthProperties = new HashMap<>();
  fifthProperties.put(fifthTag.annotationType(), fifthTag);
  if (fifthProperties == null) {
   Collections.emptyMap();
  } else {
   TextHelper.copyMap(fifthProperties);
  }
 }

 @Override
 public final void a(Object obj, Object target) {
  // An argument of another type fails these casts with ClassCastException, while null passes
  // through them.
  LabelHolder labelHolder = (LabelHolder) obj;
  n.g.d.p.f context = (n.g.d.p.f) target;
  throw null;
 }
}
