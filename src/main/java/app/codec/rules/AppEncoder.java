/*
 * Implementation of n.g.d.p.e for EmptyRecordB values, shared through INSTANCE. Its method a casts
 * the data argument to EmptyRecordB and the context to n.g.d.p.f. Loading the class runs the
 * static block once, which handles numbers 1 and 2 in turn: it calls unnamed.h.t1, then wraps an
 * AnnotationEntry of kind DEFAULT in a one-entry map.
 */
package app.codec.rules;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import app.util.text.TextHelper;

public final class AppEncoder implements n.g.d.p.e {

  /**
   * The class has no instance fields, so this one object can serve every caller.
   */
  public static final AppEncoder INSTANCE = new AppEncoder();

  @Override
  public final void a(Object data, Object ctx) {
    // Data of any other type throws ClassCastException here, before the context is cast.
    EmptyRecordB input = (EmptyRecordB) data;
    n.g.d.p.f output = (n.g.d.p.f) ctx;
    throw null;
  }

  // Builds each field's annotation map; the results are discarded.
  static {
    // For a nonzero seed1 where seed1 * 4 does not overflow, the remainder is 0 and the empty
    // string is passed; for example seed1 = 7 gives 28 % 7 = 0.
    int seed1 = unnamed.h.s1();
    unnamed.h.t1(seed1 * 4 % seed1 != 0 ? unnamed.h.D(14, "") : "", 3, 44);
    AnnotationKind encoding1 = AnnotationKind.DEFAULT;
    Annotation annotation1 = new AnnotationEntry(1, encoding1);
    HashMap map1 = new HashMap<>();
    // The map is keyed by the annotation's type, so it holds at most one annotation of each type.
    map1.put(annotation1.annotationType(), annotation1);
    if (map1 == null) {
      Collections.emptyMap();
    } else {
      TextHelper.copyOf(map1);
    }
    // The second block repeats the same steps with number 2, its own seed and different arguments
    // to t1.
    int seed2 = unnamed.h.s1();
    unnamed.h.t1(seed2 * 4 % seed2 != 0 ? unnamed.h.R("", 102) : "", 2, 74);
    AnnotationKind encoding2 = AnnotationKind.DEFAULT;
    Annotation annotation2 = new AnnotationEntry(2, encoding2);
    HashMap map2 = new HashMap<>();
    map2.put(annotation2.annotationType(), annotation2);
    if (map2 == null) {
      Collections.emptyMap();
    } else {
      TextHelper.copyOf(map2);
    }
  }
}
