/*
 * Implementation of n.g.d.p.e for ContextHolder values, reached through INSTANCE; its method a
 * casts its arguments to ContextHolder and n.g.d.p.f. Class loading runs three matching steps for
 * numbers 1, 2 and 3. Each step calls unnamed.h.m1, places an AnnotationEntry of kind DEFAULT in a
 * map keyed by its annotation type, and passes that map to TextHelper.copyOf.
 */
package app.codec.rules;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import app.util.text.TextHelper;

public final class DeviceEncoder implements n.g.d.p.e {

  public static final DeviceEncoder INSTANCE = new DeviceEncoder();

  @Override
  public final void a(Object data, Object ctx) {
    // Data of any other type throws ClassCastException before the context cast.
    ContextHolder input = (ContextHolder) data;
    n.g.d.p.f output = (n.g.d.p.f) ctx;
    throw null;
  }

  // Builds each field's annotation map; the results are discarded.
  static {
    int seed1 = unnamed.h.l1();
    // The ternary passes the empty string when seed1 * 3 % seed1 is 0, which holds for a nonzero
    // seed1 whose triple does not overflow; for example seed1 = 5 gives 15 % 5 = 0.
    unnamed.h.m1(32, 5, seed1 * 3 % seed1 == 0 ? "" : unnamed.h.y0("", 100, 59));
    AnnotationKind encoding1 = AnnotationKind.DEFAULT;
    Annotation annotation1 = new AnnotationEntry(1, encoding1);
    HashMap map1 = new HashMap<>();
    // Keying by annotationType() means a second annotation of the same type would replace this
    // one.
    map1.put(annotation1.annotationType(), annotation1);
    if (map1 == null) {
      Collections.emptyMap();
    } else {
      TextHelper.copyOf(map1);
    }
    int seed2 = unnamed.h.l1();
    // The same rule applies here with multiplier 4 and the condition written as == 0.
    unnamed.h.m1(50, 4, seed2 * 4 % seed2 == 0 ? "" : unnamed.h.a1(49, 92, ""));
    AnnotationKind encoding2 = AnnotationKind.DEFAULT;
    Annotation annotation2 = new AnnotationEntry(2, encoding2);
    HashMap map2 = new HashMap<>();
    map2.put(annotation2.annotationType(), annotation2);
    if (map2 == null) {
      Collections.emptyMap();
    } else {
      TextHelper.copyOf(map2);
    }
    // The third step differs only in number 3, its m1 arguments and a condition written as != 0
    // that still yields the empty string when the remainder is 0.
    int seed3 = unnamed.h.l1();
    unnamed.h.m1(45, 1, seed3 * 5 % seed3 != 0 ? unnamed.h.a1(49, 123, "") : "");
    AnnotationKind encoding3 = AnnotationKind.DEFAULT;
    Annotation annotation3 = new AnnotationEntry(3, encoding3);
    HashMap map3 = new HashMap<>();
    map3.put(annotation3.annotationType(), annotation3);
    if (map3 == null) {
      Collections.emptyMap();
    } else {
      TextHelper.copyOf(map3);
    }
  }
}
