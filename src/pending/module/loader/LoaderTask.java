package module.loader;

import android.content.Context;

import concurrent.Cache;
import concurrent.InstallationId;
import app.sdk.kit.common.concurrent.SdkContext;

public final class LoaderTask
    extends Cache {
  @Override
  public final Object create(Object object) {
    ModuleRequestBase request = (ModuleRequestBase) object;
    int localVersion = DynamiteLoader.LOCAL_VERSION;
    SdkContext sdkContext = SdkContext.getInstance();
    Context context = SdkContext.getInstance().getContext();
    ModuleProviderList providers = new ModuleProviderList(context, request);
    String name = ((ModuleRequest) request).name;
    Context loaderContext = sdkContext.getContext();
    InstallationId installationId = sdkContext.get(InstallationId.class);
    return new DynamiteLoader(loaderContext, installationId, providers, name);
  }
}
