package app.cache.request;

import java.util.Map;

public interface RecordSource {
    KeyedRequest create(Map<String, String> map);
}
