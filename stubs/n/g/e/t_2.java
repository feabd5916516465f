// Stand-in for Gson's JsonObject under the obfuscated name the app's code imports: its members (field a) by name.
package n.g.e;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import n.g.e.f0.h;

public class t_2 extends q {

    public final h<String, q> a = new h<>();

    t_2(JsonObject object) {
        super(object);
        for (Map.Entry<String, JsonElement> member : object.entrySet()) {
            a.put(member.getKey(), q.of(member.getValue()));
        }
    }

    /** get(String): the member of that name, or null. */
    public q k(String name) {
        return a.get(name);
    }

    /** has(String): whether there is a member of that name. */
    public boolean p(String name) {
        return a.containsKey(name);
    }
}
