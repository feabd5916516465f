/*
 * Provides a shared INSTANCE implementing n.g.d.p.e, whose method a takes a TripleItem and an
 * n.g.d.p.f. Class initialization assigns INSTANCE first and then runs three rounds: read
 * StringDecoder.seedOffset, pass a gated string to StringDecoder.decodeShifted, then put an
 * AnnotationEntry tagged 1, 2 or 3 into a one-entry map handed to TextHelper.copyMap.
 */
package app.codec.rules;

import app.util.text.TextHelper;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import unnamed.StringDecoder;

public final class TripleItemEncoder implements n.g.d.p.e {
 /**
  * Assigned before the static block runs, because static initializers execute in source order.
  */
 public static final TripleItemEncoder INSTANCE = new TripleItemEncoder();

 // The decoded strings and the one-entry annotation maps are built and then discarded.
 static {
  int firstSeed = StringDecoder.seedOffset();
  // For firstSeed 5, 20 % 5 is 0, so decodeShifted gets the empty literal. 1073741825 * 4 wraps to
  // 4, which leaves a remainder. A firstSeed of 0 throws ArithmeticException.
  StringDecoder.decodeShifted(4, firstSeed * 4 % firstSeed != 0 ? StringDecoder.decodeRange("", 4, 9) : "");
  AnnotationKind firstEncoding = AnnotationKind.DEFAULT;
  Annotation firstTag = new AnnotationEntry(1, firstEncoding);
  HashMap firstProperties = new HashMap<>();
  firstProperties.put(firstTag.annotationType(), firstTag);
  if (firstProperties == null) {
   Collections.emptyMap();
  } else {
   TextHelper.copyMap(firstProperties);
  }
  int secondSeed = StringDecoder.seedOffset();
  // The test is written the other way round here; 2147483647 * 2 wraps to -2, so the remainder is
  // -2 and the decode branch runs.
  StringDecoder.decodeShifted(3, secondSeed * 2 % secondSeed == 0 ? "" : StringDecoder.decode("", 10));
  AnnotationKind secondEncoding = AnnotationKind.DEFAULT;
  Annotation secondTag = new AnnotationEntry(2, secondEncoding);
  HashMap secondProperties = new HashMap<>();
  secondProperties.put(secondTag.annotationType(), secondTag);
  if (secondProperties == null) {
   Collections.emptyMap();
  } else {
   TextHelper.copyMap(secondProperties);
  }
  int thirdSeed = StringDecoder.seedOffset();
  StringDecoder.decodeShifted(2, thirdSeed * 2 % thirdSeed == 0 ? "" : StringDecoder.unscramble(87, 71, ""));
  AnnotationKind thirdEncoding = AnnotationKind.DEFAULT;
  Annotation thirdTag = new AnnotationEntry(3, thirdEncoding);
  HashMap thirdProperties = new HashMap<>();
  thirdProperties.put(thirdTag.annotationType(), thirdTag);
  if (thirdProperties == null) {
   Collections.emptyMap();
  } else {
   TextHelper.copyMap(thirdProperties);
  }
 }

 @Override
 public final void a(Object obj, Object target) {
  // An argument of another type fails these casts with ClassCastException, while null passes
  // through them.
  TripleItem item = (TripleItem) obj;
  n.g.d.p.f context = (n.g.d.p.f) target;
  throw null;
 }
}
