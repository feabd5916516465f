/*
 * Provides a shared INSTANCE implementing n.g.d.p.e, whose method a takes a ThetaHolder and an
 * n.g.d.p.f. The static block runs two rounds: read StringDecoder.baseSeed, pass a gated string to
 * StringDecoder.unmask, then put an AnnotationEntry tagged 1 or 2 into a one-entry map given to
 * TextHelper.copyMap.
 */
package app.codec.rules;

import app.util.text.TextHelper;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import unnamed.StringDecoder;

public final class ThetaHolderEncoder implements n.g.d.p.e {
 public static final ThetaHolderEncoder INSTANCE = new ThetaHolderEncoder();

 // The decoded strings and the one-entry annotation maps are built and then discarded.
 static {
  int firstSeed = StringDecoder.baseSeed();
  // For firstSeed 3, 15 % 3 is 0, so unmask gets the empty literal. 858993460 * 5 wraps to 4 in
  // int arithmetic, which leaves a nonzero remainder.
  StringDecoder.unmask(44, 3, firstSeed * 5 % firstSeed == 0 ? "" : StringDecoder.unmask(21, 68, ""));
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
  StringDecoder.unmask(102, 5, secondSeed * 5 % secondSeed != 0 ? StringDecoder.decipher("", 26, 81) : "");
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
  ThetaHolder thetaHolder = (ThetaHolder) obj;
  n.g.d.p.f context = (n.g.d.p.f) target;
  throw null;
 }
}
