/*
 * Builds a MetricsLogger from a LookupKey that must also be a BasicSenderOptions, or the cast
 * throws: it wraps the shared MlKitContext's context and the options in a CompositeListener, then
 * passes the context, the registry's InstallationId, that listener and the options' name to
 * MetricsLogger.
 */
package app.codec.rules;

import android.content.Context;

import concurrent.Cache;
import concurrent.InstallationId;
import concurrent.MlKitContext;

public final class SenderFactory extends Cache {
  @Override
  public final Object create(Object value) {
    LookupKey options = (LookupKey) value;
    Object cached = MetricsLogger.DEFAULT_VALUE;
    MlKitContext registry = MlKitContext.getInstance();
    Context context = MlKitContext.getInstance().getContext();
    CompositeListener listener = new CompositeListener(context, options);
    String name = ((BasicSenderOptions) options).name;
    Context appContext = registry.getContext();
    InstallationId dependency = registry.get(InstallationId.class);
    return new MetricsLogger(appContext, dependency, listener, name);
  }
}
