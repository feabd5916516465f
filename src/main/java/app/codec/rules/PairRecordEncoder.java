/*
 * Provides a shared INSTANCE implementing n.g.d.p.e, whose method a takes a PairRecord and an
 * n.g.d.p.f. The static block runs two rounds: read StringDecoder.seedMask, pass a gated string to
 * StringDecoder.rotate, then put an AnnotationEntry tagged 1 or 2 into a one-entry map given to
 * TextHelper.copyMap.
 */
package app.codec.rules;

import app.util.text.TextHelper;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import unnamed.StringDecoder;

public final class PairRecordEncoder implements n.g.d.p.e {
 public static final PairRecordEncoder INSTANCE = new PairRecordEncoder();

 // The decoded strings and the one-entry annotation maps are built and then discarded.
 static {
  int firstSeed = StringDecoder.seedMask();
  // For firstSeed 7, 14 % 7 is 0, so rotate gets the empty literal. 2147483647 * 2 wraps to -2,
  // which leaves remainder -2. A firstSeed of 0 throws ArithmeticException.
  StringDecoder.rotate(firstSeed * 2 % firstSeed != 0
    ? StringDecoder.decode("",
    112) : "", 5);
  AnnotationKind firstEncoding = AnnotationKind.DEFAULT;
  Annotation firstTag = new AnnotationEntry(1, firstEncoding);
  HashMap firstProperties = new HashMap<>();
  firstProperties.put(firstTag.annotationType(), firstTag);
  if (firstProperties == null) {
   Collections.emptyMap();
  } else {
   TextHelper.copyMap(firstProperties);
  }
  int secondSeed = StringDecoder.seedMask();
  StringDecoder.rotate(secondSeed * 2 % secondSeed != 0 ? StringDecoder.unscramble(77, 121, "") : "",
    6);
  AnnotationKind secondEncoding = AnnotationKind.DEFAULT;
  Annotation secondTag = new AnnotationEntry(2, secondEncoding);
  HashMap secondProperties = new HashMap<>();
  secondProperties.put(secondTag.annotationType(), secondTag);
  if (secondProperties == null) {
   Collections.emptyMap();
  } else {
   TextHelper.copyMap(secondProperties);
  }
 }

 @Override
 public final void a(Object obj, Object target) {
  // A wrong argument type fails these casts with ClassCastException.
  PairRecord pair = (PairRecord) obj;
  n.g.d.p.f context = (n.g.d.p.f) target;
  throw null;
 }
}
