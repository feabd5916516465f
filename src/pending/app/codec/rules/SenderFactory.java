package app.codec.rules;

import android.content.Context;

public final class SenderFactory extends n.g.f.a.d.e {
  @Override
  public final Object a(Object value) {
    SenderOptions options = (SenderOptions) value;
    Object cached = MetricsLogger.cachedInstance;
    n.g.f.a.d.h registry = n.g.f.a.d.h.c();
    Context context = n.g.f.a.d.h.c().b();
    CompositeListener listener = new CompositeListener(context, options);
    String name = ((BasicSenderOptions) options).name;
    Context appContext = registry.b();
    n.g.f.a.d.l dependency = registry.a(n.g.f.a.d.l.class);
    return new MetricsLogger(appContext, dependency, listener, name);
  }
}
