// Stand-in for Gson (com.google.gson.Gson) under the obfuscated name the app's code imports; it hands the work on to
// the real Gson jar.
package n.g.e;

import com.google.gson.Gson;

public class f {

    private final Gson gson = new Gson();

    /** fromJson(String, Class). */
    public <T> T d(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    /** toJson(Object). */
    public String j(Object src) {
        return gson.toJson(src);
    }
}
