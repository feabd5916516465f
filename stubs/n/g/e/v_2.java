// Stand-in for Gson's JsonParser under the obfuscated name the app's code imports; it hands the work on to the real
// Gson jar and gives the tree back as the stand-in tree types (n.g.e.q, n.g.e.t_2).
package n.g.e;

import com.google.gson.JsonParser;

public class v_2 {

    /** parse(String). */
    public q c(String json) {
        return q.of(JsonParser.parseString(json));
    }
}
