/*
 * Implementation of n.g.d.p.e for EmptyHolderBeta values, shared as INSTANCE; its method a casts
 * its arguments to EmptyHolderBeta and n.g.d.p.f. Class loading runs one step for number 1: it
 * calls unnamed.h.t1 and copies a map holding an AnnotationEntry of kind DEFAULT.
 */
package app.codec.rules;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import app.util.text.TextHelper;

public final class FrameEncoder implements n.g.d.p.e {

  public static final FrameEncoder INSTANCE = new FrameEncoder();

  @Override
  public final void a(Object data, Object ctx) {
    EmptyHolderBeta input = (EmptyHolderBeta) data;
    n.g.d.p.f output = (n.g.d.p.f) ctx;
    throw null;
  }

  // Builds the field's annotation map; the result is discarded.
  static {
    int seed1 = unnamed.h.s1();
    // The empty string is passed when seed1 * 2 % seed1 is 0; for example seed1 = 9 gives 18 % 9 =
    // 0.
    unnamed.h.t1(seed1 * 2 % seed1 != 0 ? unnamed.h.Y0(59, "") : "", 4, 64);
    AnnotationKind encoding1 = AnnotationKind.DEFAULT;
    Annotation annotation1 = new AnnotationEntry(1, encoding1);
    HashMap map1 = new HashMap<>();
    map1.put(annotation1.annotationType(), annotation1);
    if (map1 == null) {
      Collections.emptyMap();
    } else {
      TextHelper.copyOf(map1);
    }
  }
}
