/*
 * Encoder for RecordHolder values, shared through the single INSTANCE. On class load, the static
 * block runs seven identical steps, one per field. Each step decodes a string, creates an
 * AnnotationEntry numbered from 1 to 7 with kind DEFAULT, stores it in a fresh HashMap keyed by
 * its annotation type, and passes that map to TextHelper.copyUnmodifiableDiscard. The a method
 * casts its arguments to RecordHolder and to the writer type.
 */
package app.codec.rules;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import app.util.text.TextHelper;
import unnamed.StringDecoder;

public final class LogEventEncoder implements n.g.d.p.e {
  public static final LogEventEncoder INSTANCE = new LogEventEncoder();

  // Field descriptor setup; the results are not kept.
  static {
    // Each StringDecoder call chooses its last argument from the seed, so the decode helpers must
    // be usable during class loading.
    int seed = StringDecoder.spanSeed();
    StringDecoder.decodeSpan(82, 3, seed * 4 % seed == 0 ? "" : StringDecoder.decodeChunk("", 124, 53));
    AnnotationKind kind = AnnotationKind.DEFAULT;
    // The number 1 marks the first field; every later step passes the next number, up to 7.
    Annotation annotation = new AnnotationEntry(1, kind);
    HashMap map = new HashMap<>();
    // Keying by annotationType leaves exactly one entry in each map.
    map.put(annotation.annotationType(), annotation);
    if (map == null) {
      Collections.emptyMap();
    } else {
      TextHelper.copyUnmodifiableDiscard(map);
    }

    // Second field, numbered 2, built the same way as the first.
    int seed1 = StringDecoder.spanSeed();
    StringDecoder.decodeSpan(101, 1, seed1 * 3 % seed1 == 0 ? "" : StringDecoder.decodeToken("", 2));
    AnnotationKind kind1 = AnnotationKind.DEFAULT;
    Annotation annotation1 = new AnnotationEntry(2, kind1);
    HashMap map1 = new HashMap<>();
    map1.put(annotation1.annotationType(), annotation1);
    if (map1 == null) {
      Collections.emptyMap();
    } else {
      TextHelper.copyUnmodifiableDiscard(map1);
    }

    // Third field, numbered 3.
    int seed2 = StringDecoder.spanSeed();
    StringDecoder.decodeSpan(5, 1, seed2 * 4 % seed2 != 0 ? StringDecoder.decodeSegment(30, 16, "") : "");
    AnnotationKind kind2 = AnnotationKind.DEFAULT;
    Annotation annotation2 = new AnnotationEntry(3, kind2);
    HashMap map2 = new HashMap<>();
    map2.put(annotation2.annotationType(), annotation2);
    if (map2 == null) {
      Collections.emptyMap();
    } else {
      TextHelper.copyUnmodifiableDiscard(map2);
    }

    // Fourth field, numbered 4.
    int seed3 = StringDecoder.spanSeed();
    StringDecoder.decodeSpan(10, 3, seed3 * 3 % seed3 == 0 ? "" : StringDecoder.decodePiece(103, ""));
    AnnotationKind kind3 = AnnotationKind.DEFAULT;
    Annotation annotation3 = new AnnotationEntry(4, kind3);
    HashMap map3 = new HashMap<>();
    map3.put(annotation3.annotationType(), annotation3);
    if (map3 == null) {
      Collections.emptyMap();
    } else {
      TextHelper.copyUnmodifiableDiscard(map3);
    }

    // Fifth field, numbered 5.
    int seed4 = StringDecoder.spanSeed();
    StringDecoder.decodeSpan(108, 5, seed4 * 5 % seed4 == 0 ? "" : StringDecoder.decodeRun("", 105, 119));
    AnnotationKind kind4 = AnnotationKind.DEFAULT;
    Annotation annotation4 = new AnnotationEntry(5, kind4);
    HashMap map4 = new HashMap<>();
    map4.put(annotation4.annotationType(), annotation4);
    if (map4 == null) {
      Collections.emptyMap();
    } else {
      TextHelper.copyUnmodifiableDiscard(map4);
    }

    // Sixth field, numbered 6.
    int seed5 = StringDecoder.spanSeed();
    StringDecoder.decodeSpan(34, 4, seed5 * 2 % seed5 == 0 ? "" : StringDecoder.decodeBlock(20, 58, ""));
    AnnotationKind kind5 = AnnotationKind.DEFAULT;
    Annotation annotation5 = new AnnotationEntry(6, kind5);
    HashMap map5 = new HashMap<>();
    map5.put(annotation5.annotationType(), annotation5);
    if (map5 == null) {
      Collections.emptyMap();
    } else {
      TextHelper.copyUnmodifiableDiscard(map5);
    }

    // Seventh and last field, numbered 7.
    int seed6 = StringDecoder.spanSeed();
    StringDecoder.decodeSpan(126, 2, seed6 * 2 % seed6 == 0 ? "" : StringDecoder.decodePart(112, ""));
    AnnotationKind kind6 = AnnotationKind.DEFAULT;
    Annotation annotation6 = new AnnotationEntry(7, kind6);
    HashMap map6 = new HashMap<>();
    map6.put(annotation6.annotationType(), annotation6);
    if (map6 == null) {
      Collections.emptyMap();
    } else {
      TextHelper.copyUnmodifiableDiscard(map6);
    }
  }

  @Override
  public final void a(Object valueObj, Object writerObj) {
    // An argument of any other type makes these casts throw ClassCastException.
    RecordHolder value = (RecordHolder) valueObj;
    n.g.d.p.f writer = (n.g.d.p.f) writerObj;
    throw null;
  }

}
