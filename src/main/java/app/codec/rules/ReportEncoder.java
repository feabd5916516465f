/*
 * Sends the seven fields of a SettingsHolder to an n.g.d.p.f context, pairing each field with its
 * own n.g.d.p.d descriptor built once at class load. The static block creates the descriptors in
 * the same order that a writes them. Each descriptor gets a name string from unnamed.h.m1, an
 * unmodifiable copy of a one-entry map holding an AnnotationEntry numbered 1 to 7 with kind
 * DEFAULT, and null as its third argument. INSTANCE is the single shared object and holds no
 * per-call state.
 */
package app.codec.rules;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import app.util.text.TextHelper;

public final class ReportEncoder implements n.g.d.p.e {

  public static final ReportEncoder INSTANCE = new ReportEncoder();

  @Override
  public final void a(Object data, Object ctx) {
    // Data that is not a SettingsHolder throws ClassCastException before anything is written.
    SettingsHolder input = (SettingsHolder) data;
    n.g.d.p.f output = (n.g.d.p.f) ctx;

    // Each h call pairs one descriptor with the field of the same meaning. Moving a descriptor to
    // another line would send that value under the wrong name and annotation number. The calls run
    // in the order of the numbers 1 through 7.
    output.h(TIMEOUT_MS_DESCRIPTOR, input.timeoutMs);
    output.h(MODE_DESCRIPTOR, input.mode);
    output.h(TIMING_DESCRIPTOR, input.timing);
    output.h(RETRIES_DESCRIPTOR, input.retries);
    output.h(LIMIT_DESCRIPTOR, input.limit);
    output.h(BATCH_DESCRIPTOR, input.batch);
    output.h(WINDOW_DESCRIPTOR, input.window);
  }

  /**
   * Each descriptor field is final and is assigned exactly once in the static block below.
   */
  public static final n.g.d.p.d TIMEOUT_MS_DESCRIPTOR;

  public static final n.g.d.p.d MODE_DESCRIPTOR;

  public static final n.g.d.p.d TIMING_DESCRIPTOR;

  public static final n.g.d.p.d RETRIES_DESCRIPTOR;

  public static final n.g.d.p.d LIMIT_DESCRIPTOR;

  public static final n.g.d.p.d BATCH_DESCRIPTOR;

  public static final n.g.d.p.d WINDOW_DESCRIPTOR;

  static {
    int seed1 = unnamed.h.l1();
    // The name comes from m1; its third argument is the empty string when seed1 * 4 % seed1 is 0,
    // for example 8 % 2 = 0 with seed1 = 2.
    String name1 = unnamed.h.m1(59, 5, seed1 * 4 % seed1 == 0 ? "" : unnamed.h.a1(88, 82, ""));
    AnnotationKind encoding1 = AnnotationKind.DEFAULT;
    Annotation annotation1 = new AnnotationEntry(1, encoding1);
    HashMap map1 = new HashMap<>();
    map1.put(annotation1.annotationType(), annotation1);
    // The descriptor receives the result of TextHelper.unmodifiableCopy(map1), not map1 itself.
    TIMEOUT_MS_DESCRIPTOR =
        new n.g.d.p.d(name1, map1 == null ? Collections.emptyMap() : TextHelper.unmodifiableCopy(map1), null);
    int seed2 = unnamed.h.l1();
    String name2 = unnamed.h.m1(117, 4, seed2 * 4 % seed2 != 0 ? unnamed.h.D(75, "") : "");
    AnnotationKind encoding2 = AnnotationKind.DEFAULT;
    // The AnnotationEntry numbers follow write order. MODE is second in a and gets 2, and RETRIES
    // further down gets 4.
    Annotation annotation2 = new AnnotationEntry(2, encoding2);
    HashMap map2 = new HashMap<>();
    map2.put(annotation2.annotationType(), annotation2);
    MODE_DESCRIPTOR =
        new n.g.d.p.d(name2, map2 == null ? Collections.emptyMap() : TextHelper.unmodifiableCopy(map2), null);
    int seed3 = unnamed.h.l1();
    // Here the condition is written as != 0, but a zero remainder still gives the empty string.
    String name3 = unnamed.h.m1(42, 1, seed3 * 2 % seed3 != 0 ? unnamed.h.Y0(19, "") : "");
    AnnotationKind encoding3 = AnnotationKind.DEFAULT;
    Annotation annotation3 = new AnnotationEntry(3, encoding3);
    HashMap map3 = new HashMap<>();
    map3.put(annotation3.annotationType(), annotation3);
    TIMING_DESCRIPTOR =
        new n.g.d.p.d(name3, map3 == null ? Collections.emptyMap() : TextHelper.unmodifiableCopy(map3), null);
    int seed4 = unnamed.h.l1();
    String name4 = unnamed.h.m1(50, 2, seed4 * 3 % seed4 == 0 ? "" : unnamed.h.k1("", 118, 2));
    AnnotationKind encoding4 = AnnotationKind.DEFAULT;
    Annotation annotation4 = new AnnotationEntry(4, encoding4);
    HashMap map4 = new HashMap<>();
    map4.put(annotation4.annotationType(), annotation4);
    RETRIES_DESCRIPTOR =
        new n.g.d.p.d(name4, map4 == null ? Collections.emptyMap() : TextHelper.unmodifiableCopy(map4), null);
    int seed5 = unnamed.h.l1();
    String name5 = unnamed.h.m1(122, 1, seed5 * 2 % seed5 == 0 ? "" : unnamed.h.a1(42, 119, ""));
    AnnotationKind encoding5 = AnnotationKind.DEFAULT;
    // LIMIT is the fifth h call in a, so its entry is numbered 5.
    Annotation annotation5 = new AnnotationEntry(5, encoding5);
    HashMap map5 = new HashMap<>();
    map5.put(annotation5.annotationType(), annotation5);
    LIMIT_DESCRIPTOR =
        new n.g.d.p.d(name5, map5 == null ? Collections.emptyMap() : TextHelper.unmodifiableCopy(map5), null);
    int seed6 = unnamed.h.l1();
    String name6 = unnamed.h.m1(123, 3, seed6 * 2 % seed6 == 0 ? "" : unnamed.h.a1(65, 12, ""));
    AnnotationKind encoding6 = AnnotationKind.DEFAULT;
    Annotation annotation6 = new AnnotationEntry(6, encoding6);
    HashMap map6 = new HashMap<>();
    map6.put(annotation6.annotationType(), annotation6);
    BATCH_DESCRIPTOR =
        new n.g.d.p.d(name6, map6 == null ? Collections.emptyMap() : TextHelper.unmodifiableCopy(map6), null);
    int seed7 = unnamed.h.l1();
    String name7 = unnamed.h.m1(102, 3, seed7 * 5 % seed7 == 0 ? "" : unnamed.h.t1("", 67, 7));
    AnnotationKind encoding7 = AnnotationKind.DEFAULT;
    Annotation annotation7 = new AnnotationEntry(7, encoding7);
    HashMap map7 = new HashMap<>();
    map7.put(annotation7.annotationType(), annotation7);
    // WINDOW is the last write in a and takes number 7. A new field would need its own descriptor
    // here and a matching h call.
    WINDOW_DESCRIPTOR =
        new n.g.d.p.d(name7, map7 == null ? Collections.emptyMap() : TextHelper.unmodifiableCopy(map7), null);
  }
}
