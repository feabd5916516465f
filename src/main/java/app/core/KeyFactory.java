/*
 * Derives a list of names from a CachedRequest, and a single name from a KeyedRequest.
 */
package app.core;

import app.cache.request.CachedRequest;
import app.cache.request.KeyedRequest;
import java.util.List;

public interface KeyFactory {
    List<String> listNames(CachedRequest cachedRequest);

    String nameOf(KeyedRequest keyedRequest);
}
