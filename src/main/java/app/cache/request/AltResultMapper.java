/*
 * Interface that turns a map of string keys and values into a CachedRequest.
 */
package app.cache.request;

import java.util.Map;

public interface AltResultMapper {

    CachedRequest mapFrom(Map<String, String> map);
}
