package app.server.resource;

import android.content.Context;
import android.webkit.WebResourceResponse;

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Purpose: manage remote resources in the device cache.
 */
public class ResourceRegistry {
    public final Map<String, ResourceSource> sources = new HashMap<>();
    public final Context context;
    public final File cacheDir;

    public ResourceRegistry(Context context) {
        this.context = context;
        cacheDir = context.getFilesDir();
    }

    /**
     * Request a resource.
     * @param url The resource URI.
     * @return The web resource response.
     */
    public WebResourceResponse resolve(String url) {
        ResourceSource source = sources.get(url);
        if (source == null) return null;
        InputStream stream = source.openStream(context);
        if (stream == null) return null;
        return new WebResourceResponse(source.getInfo().mimeType, source.getInfo().encoding, stream);
    }

    /**
     * Register a resource to be requested by the web.
     * @param url URI of the resource, also used as its key
     * @param fileName name of the cached file
     * @param mimeType as defined by MIME type standards
     */
    public void register(String url, String fileName, String mimeType) {
        if (!url.isEmpty()) {
            ResourceInfo resourceInfo = new ResourceInfo(url, fileName, mimeType);
            sources.put(url, new NetworkResourceSource(cacheDir.getPath(), resourceInfo));
        }
    }
}
