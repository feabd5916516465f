package lib.sdk.play.services.module.loader;

import module.loader.DynamiteLoader;
import module.loader.LoaderTask;
import module.loader.ModuleRequestBase;

/** Hands out the loader of each module request, made once by {@link LoaderTask}. */
public final class ModuleLoader {
    public static LoaderTask cache;

    private ModuleLoader() {
    }

    public static synchronized DynamiteLoader load(ModuleRequestBase request) {
        if (cache == null) {
            cache = new LoaderTask();
        }
        return (DynamiteLoader) cache.get(request);
    }
}
