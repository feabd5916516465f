// Stand-in for Gson (com.google.gson.Gson) under the obfuscated name the app's code imports; it hands the work on to
// the real Gson jar. A JSON tree (n.g.e.q, n.g.e.t_2) comes back as the stand-in tree types.
package n.g.e;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

public class f {

    private final Gson gson = new Gson();

    /** fromJson(String, Class). */
    public <T> T d(String json, Class<T> type) {
        if (q.class.isAssignableFrom(type)) {
            return type.cast(q.of(JsonParser.parseString(json)));
        }
        return gson.fromJson(json, type);
    }

    /** toJson(Object). */
    public String j(Object src) {
        return gson.toJson(src);
    }
}
