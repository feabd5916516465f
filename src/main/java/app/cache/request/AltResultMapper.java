package app.cache.request;

import java.util.Map;

public interface AltResultMapper {

    CachedRequest create(Map<String, String> map);
}
