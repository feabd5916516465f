/*
 * Turns JSON into an instance of the given class through the static gson, which must be set first.
 * An empty string gives null.
 */
package app.activation;

import com.google.gson.Gson;

import app.callback3.Callback;

public class GsonSerializer implements Callback {

    public static Gson gson;

    public static GsonSerializer instance;

    public Object deserialize(String json, Class type) {
        if (json.length() > 0)
            return gson.fromJson(json, type);

        return null;
    }

}
