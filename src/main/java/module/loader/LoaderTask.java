/*
 * Produces a DynamiteLoader for a ModuleRequest in its create override. It wraps the request in a
 * ModuleProviderList, then passes the MlKitContext's context and InstallationId along with the
 * request's name.
 */
package module.loader;

import android.content.Context;

import concurrent.Cache;
import concurrent.InstallationId;
import concurrent.MlKitContext;

public final class LoaderTask
    extends Cache {
  @Override
  public final Object create(Object object) {
    // The argument must really be a ModuleRequest, because the cast below reads its name field.
    ModuleRequestBase request = (ModuleRequestBase) object;
    // Reading this field runs DynamiteLoader's static block before the loader is built.
    int localVersion = DynamiteLoader.LOCAL_VERSION;
    MlKitContext sdkContext = MlKitContext.getInstance();
    Context context = MlKitContext.getInstance().getContext();
    ModuleProviderList providers = new ModuleProviderList(context, request);
    String name = ((ModuleRequest) request).name;
    Context loaderContext = sdkContext.getContext();
    InstallationId installationId = sdkContext.get(InstallationId.class);
    return new DynamiteLoader(loaderContext, installationId, providers, name);
  }
}
