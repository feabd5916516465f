/*
 * Provides a shared INSTANCE implementing n.g.d.p.e, whose method a takes a ReservedSlot and an
 * n.g.d.p.f. Class initialization assigns INSTANCE first and then runs three rounds: read
 * StringDecoder.rootSeed, pass a gated string as the last argument of StringDecoder.unscramble,
 * then put an AnnotationEntry tagged 1, 2 or 3 into a one-entry map handed to TextHelper.copyMap.
 */
package app.codec.rules;

import app.util.text.TextHelper;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import unnamed.StringDecoder;

public final class ReservedSlotEncoder implements n.g.d.p.e {
 /**
  * Assigned before the static block runs, because static initializers execute in source order.
  */
 public static final ReservedSlotEncoder INSTANCE = new ReservedSlotEncoder();

 // The decoded strings and the one-entry annotation maps are built and then discarded.
 static {
  int firstSeed = StringDecoder.rootSeed();
  // For firstSeed 4, 8 % 4 is 0, so unscramble gets the empty literal directly. A firstSeed of 0
  // throws ArithmeticException during class initialization.
  StringDecoder.unscramble(79, 5,
    firstSeed * 2 % firstSeed != 0 ? StringDecoder.decodeKeyed(78, 70, "")
    : "");
  AnnotationKind firstEncoding = AnnotationKind.DEFAULT;
  Annotation firstTag = new AnnotationEntry(1, firstEncoding);
  HashMap firstProperties = new HashMap<>();
  firstProperties.put(firstTag.annotationType(), firstTag);
  if (firstProperties == null) {
   Collections.emptyMap();
  } else {
   TextHelper.copyMap(firstProperties);
  }
  int secondSeed = StringDecoder.rootSeed();
  // For factor 3, 1431655766 * 3 wraps to 2 in int arithmetic, so the remainder test can select
  // the reveal branch.
  StringDecoder.unscramble(126, 5, secondSeed * 3 % secondSeed != 0 ? StringDecoder.reveal(114, "") : "");
  AnnotationKind secondEncoding = AnnotationKind.DEFAULT;
  Annotation secondTag = new AnnotationEntry(2, secondEncoding);
  HashMap secondProperties = new HashMap<>();
  secondProperties.put(secondTag.annotationType(), secondTag);
  if (secondProperties == null) {
   Collections.emptyMap();
  } else {
   TextHelper.copyMap(secondProperties);
  }
  int thirdSeed = StringDecoder.rootSeed();
  // The test is written the other way round here: a zero remainder selects the empty literal
  // first.
  StringDecoder.unscramble(66, 4, thirdSeed * 3 % thirdSeed == 0 ? "" : StringDecoder.decodeKeyed(123, 55, ""));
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
  ReservedSlot slot = (ReservedSlot) obj;
  n.g.d.p.f context = (n.g.d.p.f) target;
  throw null;
 }
}
