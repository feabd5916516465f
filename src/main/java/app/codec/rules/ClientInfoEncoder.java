/*
 * Encoder for ClientInfo values, shared through the single INSTANCE. On class load, the static
 * block decodes one string and wraps an AnnotationEntry numbered 1 with kind DEFAULT in a map
 * keyed by its annotation type. The a method casts its arguments to ClientInfo and to the writer
 * type.
 */
package app.codec.rules;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import app.util.text.TextHelper;
import unnamed.StringDecoder;

public final class ClientInfoEncoder implements n.g.d.p.e {
  public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();

  // Field descriptor setup; the results are not kept.
  static {
    int seed = StringDecoder.runSeed();
    StringDecoder.decodeRun(seed * 5 % seed == 0 ? "" : StringDecoder.decodeBlock(61, 47, ""), 112, 5);
    AnnotationKind kind = AnnotationKind.DEFAULT;
    Annotation annotation = new AnnotationEntry(1, kind);
    HashMap map = new HashMap<>();
    map.put(annotation.annotationType(), annotation);
    if (map == null) {
      Collections.emptyMap();
    } else {
      TextHelper.copyUnmodifiableDiscard(map);
    }
  }

  @Override
  public final void a(Object valueObj, Object writerObj) {
    // Arguments of any other type make these casts throw ClassCastException.
    ClientInfo value = (ClientInfo) valueObj;
    n.g.d.p.f writer = (n.g.d.p.f) writerObj;
    throw null;
  }
}
