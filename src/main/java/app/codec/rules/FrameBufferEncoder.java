/*
 * Provides a shared INSTANCE implementing n.g.d.p.e, whose method a takes a FrameBuffer and an
 * n.g.d.p.f. The static block runs one round of StringDecoder calls and builds a single map for an
 * AnnotationEntry tagged 1.
 */
package app.codec.rules;

import app.util.text.TextHelper;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import unnamed.StringDecoder;

public final class FrameBufferEncoder implements n.g.d.p.e {
 public static final FrameBufferEncoder INSTANCE = new FrameBufferEncoder();

 // The decoded string and the one-entry annotation map are built and then discarded.
 static {
  int firstSeed = StringDecoder.currentSeed();
  // With firstSeed 5, 15 % 5 is 0, so decodeKeyed gets the empty literal as is; a firstSeed of 0
  // throws ArithmeticException.
  StringDecoder.decodeKeyed(38, 3,
    firstSeed * 3 % firstSeed != 0 ? StringDecoder.decodeRange("", 64, 5) : "");
  AnnotationKind firstEncoding = AnnotationKind.DEFAULT;
  Annotation firstTag = new AnnotationEntry(1, firstEncoding);
  HashMap firstProperties = new HashMap<>();
  firstProperties.put(firstTag.annotationType(), firstTag);
  if (firstProperties == null) {
   Collections.emptyMap();
  } else {
   TextHelper.copyMap(firstProperties);
  }
 }

 @Override
 public final void a(Object obj, Object target) {
  // A wrong argument type fails these casts with ClassCastException.
  FrameBuffer frameBuffer = (FrameBuffer) obj;
  n.g.d.p.f context = (n.g.d.p.f) target;
  throw null;
 }
}
