package app.server.resource;

import android.content.Context;

import java.io.InputStream;

/**
 * Purpose: opening an input stream to a resource requested by the web.
 */
public interface ResourceSource {
    InputStream openStream(Context context);
    ResourceInfo getInfo();
}
