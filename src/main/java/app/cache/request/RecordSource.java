/*
 * Contract that builds a KeyedRequest from a map of string keys and values.
 */
package app.cache.request;

import java.util.Map;

public interface RecordSource {
    KeyedRequest build(Map<String, String> map);
}
