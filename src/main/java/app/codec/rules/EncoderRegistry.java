/*
 * Mutable registry that maps classes to n.g.d.p.e instances and keeps a second map,
 * encoderClassCache. The constructor sets the fallback to FallbackHandler.INSTANCE through
 * DEFAULT_FALLBACK_ENCODER. Calls to a can be chained, because each call returns this.
 */
package app.codec.rules;

import java.util.HashMap;
import java.util.Map;

public final class EncoderRegistry implements n.g.d.p.i.b {

  public static final int DEFAULT_FLAGS;
  public static final n.g.d.p.e DEFAULT_FALLBACK_ENCODER;

  static {
    DEFAULT_FLAGS = 0;
    DEFAULT_FALLBACK_ENCODER = FallbackHandler.INSTANCE;
  }

  public EncoderRegistry() {
    this.registry = new HashMap<Class<?>, n.g.d.p.e>();
    this.encoderClassCache = new HashMap<Class<?>, n.g.d.p.e>();
    this.fallbackEncoder = DEFAULT_FALLBACK_ENCODER;
  }

  @Override
  public final n.g.d.p.i.b a(Class clazz, n.g.d.p.e encoder) {
    // Registering a class again replaces its earlier encoder.
    registry.put(clazz, encoder);
    // Removing the class from encoderClassCache after the put leaves no cached entry for it next
    // to the new registration.
    encoderClassCache.remove(clazz);
    return this;
  }

  public final Map<Class<?>, n.g.d.p.e> registry;
  public final Map<Class<?>, n.g.d.p.e> encoderClassCache;
  public final n.g.d.p.e fallbackEncoder;
}
