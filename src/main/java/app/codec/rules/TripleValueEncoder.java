/*
 * Provides a shared INSTANCE implementing n.g.d.p.e, whose method a takes a TripleValue and an
 * n.g.d.p.f. Class initialization assigns INSTANCE first and then runs three rounds: read
 * StringDecoder.baseSeed, pass a gated string as the last argument of StringDecoder.unmask, then
 * put an AnnotationEntry tagged 1, 2 or 3 into a one-entry map handed to TextHelper.copyMap.
 */
package app.codec.rules;

import app.util.text.TextHelper;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import unnamed.StringDecoder;

public final class TripleValueEncoder implements n.g.d.p.e {
 /**
  * Assigned before the static block runs, because static initializers execute in source order.
  */
 public static final TripleValueEncoder INSTANCE = new TripleValueEncoder();

 // The decoded strings and the one-entry annotation maps are built and then discarded.
 static {
  int firstSeed = StringDecoder.baseSeed();
  // For firstSeed 8, 16 % 8 is 0, so unmask gets the empty literal. 2147483647 * 2 wraps to -2,
  // which leaves remainder -2. A firstSeed of 0 throws ArithmeticException.
  StringDecoder.unmask(13, 6,
    firstSeed * 2 % firstSeed == 0 ? ""
    : StringDecoder.decodeShifted(30, ""));
  AnnotationKind firstEncoding = AnnotationKind.DEFAULT;
  Annotation firstTag = new AnnotationEntry(1, firstEncoding);
  HashMap firstProperties = new HashMap<>();
  firstProperties.put(firstTag.annotationType(), firstTag);
  if (firstProperties == null) {
   Collections.emptyMap();
  } else {
   TextHelper.copyMap(firstProperties);
  }
  int secondSeed = StringDecoder.baseSeed();
  StringDecoder.unmask(5, 5,
    secondSeed * 2 % secondSeed == 0 ? ""
    : StringDecoder.unmask(94, 31,
    ""));
  AnnotationKind secondEncoding = AnnotationKind.DEFAULT;
  Annotation secondTag = new AnnotationEntry(2, secondEncoding);
  HashMap secondProperties = new HashMap<>();
  secondProperties.put(secondTag.annotationType(), secondTag);
  if (secondProperties == null) {
   Collections.emptyMap();
  } else {
   TextHelper.copyMap(secondProperties);
  }
  int thirdSeed = StringDecoder.baseSeed();
  // With factor 3, 1431655766 * 3 wraps to 2 in int arithmetic, so a large seed can select the
  // decodeKeyed branch.
  StringDecoder.unmask(94, 2, thirdSeed * 3 % thirdSeed != 0 ? StringDecoder.decodeKeyed(6, 19, "") : "");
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
  TripleValue value = (TripleValue) obj;
  n.g.d.p.f context = (n.g.d.p.f) target;
  throw null;
 }
}
