/*
 * Implementation of n.g.d.p.e for DataKeyB values, exposed as INSTANCE; its method a casts its
 * arguments to DataKeyB and n.g.d.p.f. Class loading runs four steps, for numbers 1 to 4. Each
 * step calls unnamed.h.a1, places an AnnotationEntry of kind DEFAULT in a map keyed by its
 * annotation type, and passes that map to TextHelper.copyOf.
 */
package app.codec.rules;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import app.util.text.TextHelper;

public final class ThreadStateEncoder implements n.g.d.p.e {

  public static final ThreadStateEncoder INSTANCE = new ThreadStateEncoder();

  @Override
  public final void a(Object data, Object ctx) {
    // Data of any other type throws ClassCastException before the context cast.
    DataKeyB input = (DataKeyB) data;
    n.g.d.p.f output = (n.g.d.p.f) ctx;
    throw null;
  }

  // Builds each field's annotation map; the results are discarded.
  static {
    int seed1 = unnamed.h.Z0();
    // For a nonzero seed1 whose double does not overflow, the remainder is 0 and a1 gets the empty
    // string; for example seed1 = 13 gives 26 % 13 = 0.
    unnamed.h.a1(66, 3, seed1 * 2 % seed1 != 0 ? unnamed.h.k1("", 114, 114) : "");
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
    int seed2 = unnamed.h.Z0();
    // The condition is written as == 0 with multiplier 4, and it gives the same result when the
    // remainder is 0.
    unnamed.h.a1(72, 2, seed2 * 4 % seed2 == 0 ? "" : unnamed.h.Y0(21, ""));
    AnnotationKind encoding2 = AnnotationKind.DEFAULT;
    Annotation annotation2 = new AnnotationEntry(2, encoding2);
    HashMap map2 = new HashMap<>();
    map2.put(annotation2.annotationType(), annotation2);
    if (map2 == null) {
      Collections.emptyMap();
    } else {
      TextHelper.copyOf(map2);
    }
    int seed3 = unnamed.h.Z0();
    // The third step uses multiplier 3, with o1 in the other branch.
    unnamed.h.a1(58, 5, seed3 * 3 % seed3 == 0 ? "" : unnamed.h.o1("", 52));
    AnnotationKind encoding3 = AnnotationKind.DEFAULT;
    Annotation annotation3 = new AnnotationEntry(3, encoding3);
    HashMap map3 = new HashMap<>();
    map3.put(annotation3.annotationType(), annotation3);
    if (map3 == null) {
      Collections.emptyMap();
    } else {
      TextHelper.copyOf(map3);
    }
    int seed4 = unnamed.h.Z0();
    // The fourth step matches the third except for number 4, its a1 arguments and a condition
    // written as != 0.
    unnamed.h.a1(87, 5, seed4 * 3 % seed4 != 0 ? unnamed.h.Y0(116, "") : "");
    AnnotationKind encoding4 = AnnotationKind.DEFAULT;
    Annotation annotation4 = new AnnotationEntry(4, encoding4);
    HashMap map4 = new HashMap<>();
    map4.put(annotation4.annotationType(), annotation4);
    if (map4 == null) {
      Collections.emptyMap();
    } else {
      TextHelper.copyOf(map4);
    }
  }
}
