/*
 * Provides a shared INSTANCE implementing n.g.d.p.e, whose method a takes a TripleEntry and an
 * n.g.d.p.f. Class initialization assigns INSTANCE first and then runs three rounds: read
 * StringDecoder.currentSeed, pass a gated string to StringDecoder.decodeKeyed, then put an
 * AnnotationEntry tagged 1, 2 or 3 into a one-entry map handed to TextHelper.copyMap.
 */
package app.codec.rules;

import app.util.text.TextHelper;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import unnamed.StringDecoder;

public final class TripleEntryEncoder implements n.g.d.p.e {
 /**
  * Assigned before the static block runs, because static initializers execute in source order.
  */
 public static final TripleEntryEncoder INSTANCE = new TripleEntryEncoder();

 // The decoded strings and the one-entry annotation maps are built and then discarded.
 static {
  int firstSeed = StringDecoder.currentSeed();
  // For firstSeed 6, 24 % 6 is 0, so decodeKeyed gets the empty literal. 1073741825 * 4 wraps to
  // 4, which leaves remainder 4. A firstSeed of 0 throws ArithmeticException.
  StringDecoder.decodeKeyed(96, 4, firstSeed * 4 % firstSeed == 0 ? "" : StringDecoder.decipher("", 63, 92));
  AnnotationKind firstEncoding = AnnotationKind.DEFAULT;
  Annotation firstTag = new AnnotationEntry(1, firstEncoding);
  HashMap firstProperties = new HashMap<>();
  firstProperties.put(firstTag.annotationType(), firstTag);
  if (firstProperties == null) {
   Collections.emptyMap();
  } else {
   TextHelper.copyMap(firstProperties);
  }
  int secondSeed = StringDecoder.currentSeed();
  StringDecoder.decodeKeyed(24, 3, secondSeed * 4 % secondSeed != 0 ? StringDecoder.rotate("", 34) : "");
  AnnotationKind secondEncoding = AnnotationKind.DEFAULT;
  Annotation secondTag = new AnnotationEntry(2, secondEncoding);
  HashMap secondProperties = new HashMap<>();
  secondProperties.put(secondTag.annotationType(), secondTag);
  if (secondProperties == null) {
   Collections.emptyMap();
  } else {
   TextHelper.copyMap(secondProperties);
  }
  int thirdSeed = StringDecoder.currentSeed();
  // The factor here is 5, and 858993460 * 5 wraps to 4, so a large seed can select the nested
  // decodeKeyed branch.
  StringDecoder.decodeKeyed(123, 2, thirdSeed * 5 % thirdSeed != 0 ? StringDecoder.decodeKeyed(56, 45, "") : "");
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
  TripleEntry entry = (TripleEntry) obj;
  n.g.d.p.f context = (n.g.d.p.f) target;
  throw null;
 }
}
