/*
 * Collects providers for a request: an enabled ModuleRequest adds one LocalModuleProvider, and a
 * disabled one leaves the list empty.
 */
package module.loader;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class ModuleProviderList implements ModuleComponent {
  public final List providers = new ArrayList<>();

  public ModuleProviderList(Context context, ModuleRequestBase request) {
    // The cast requires a ModuleRequest; any other ModuleRequestBase throws ClassCastException.
    if (!((ModuleRequest) request).enabled) {
      return;
    }

    providers.add(new LocalModuleProvider(context, request));
  }
}
