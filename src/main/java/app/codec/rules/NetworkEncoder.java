/*
 * Encoder for PlaceholderD values, shared through the single INSTANCE. On class load, the static
 * block runs five identical steps, one per field. Each step decodes a string, creates an
 * AnnotationEntry numbered from 1 to 5 with kind DEFAULT, stores it in a new HashMap keyed by its
 * annotation type, and passes that map to TextHelper.copyUnmodifiableDiscard. The a method casts
 * its arguments to PlaceholderD and to the writer type.
 */
package app.codec.rules;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import app.util.text.TextHelper;
import unnamed.StringDecoder;

public final class NetworkEncoder implements n.g.d.p.e {
  public static final NetworkEncoder INSTANCE = new NetworkEncoder();

  // Field descriptor setup; the results are not kept.
  static {
    // The seed decides which decoder output becomes the last argument of decodeSegment.
    int seed = StringDecoder.segmentSeed();
    StringDecoder.decodeSegment(81, 5, seed * 4 % seed != 0 ? StringDecoder.decodePart(92, "") : "");
    AnnotationKind kind = AnnotationKind.DEFAULT;
    // The number 1 marks the first field; each later step passes the next number, up to 5.
    Annotation annotation = new AnnotationEntry(1, kind);
    HashMap map = new HashMap<>();
    // Keying by annotationType leaves exactly one entry per map.
    map.put(annotation.annotationType(), annotation);
    if (map == null) {
      Collections.emptyMap();
    } else {
      TextHelper.copyUnmodifiableDiscard(map);
    }

    // Second field, numbered 2.
    int seed1 = StringDecoder.segmentSeed();
    StringDecoder.decodeSegment(89, 3, seed1 * 3 % seed1 == 0 ? "" : StringDecoder.decodeSlice("", 82));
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
    int seed2 = StringDecoder.segmentSeed();
    StringDecoder.decodeSegment(108, 5, seed2 * 3 % seed2 != 0 ? StringDecoder.decodeSlice("", 80) : "");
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
    int seed3 = StringDecoder.segmentSeed();
    StringDecoder.decodeSegment(66, 2, seed3 * 3 % seed3 == 0 ? "" : StringDecoder.decodeFragment("", 115, 108));
    AnnotationKind kind3 = AnnotationKind.DEFAULT;
    Annotation annotation3 = new AnnotationEntry(4, kind3);
    HashMap map3 = new HashMap<>();
    map3.put(annotation3.annotationType(), annotation3);
    if (map3 == null) {
      Collections.emptyMap();
    } else {
      TextHelper.copyUnmodifiableDiscard(map3);
    }

    // Fifth and last field, numbered 5.
    int seed4 = StringDecoder.segmentSeed();
    StringDecoder.decodeSegment(33, 2, seed4 * 3 % seed4 != 0 ? StringDecoder.decodePiece(46, "") : "");
    AnnotationKind kind4 = AnnotationKind.DEFAULT;
    Annotation annotation4 = new AnnotationEntry(5, kind4);
    HashMap map4 = new HashMap<>();
    map4.put(annotation4.annotationType(), annotation4);
    if (map4 == null) {
      Collections.emptyMap();
    } else {
      TextHelper.copyUnmodifiableDiscard(map4);
    }
  }

  @Override
  public final void a(Object valueObj, Object writerObj) {
    // An argument of any other type makes these casts throw ClassCastException.
    PlaceholderD value = (PlaceholderD) valueObj;
    n.g.d.p.f writer = (n.g.d.p.f) writerObj;
    throw null;
  }

}
