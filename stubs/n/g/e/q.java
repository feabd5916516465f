// Stand-in for Gson's JsonElement under an obfuscated name: a node of a JSON tree read by the real Gson jar.
package n.g.e;

import com.google.gson.JsonElement;

public class q {

    public final JsonElement element;

    q(JsonElement element) {
        this.element = element;
    }

    static q of(JsonElement element) {
        return element.isJsonObject() ? new t_2(element.getAsJsonObject()) : new q(element);
    }

    /** getAsString(). */
    public String f() {
        return element.getAsString();
    }

    @Override
    public String toString() {
        return element.toString();
    }
}
