package app.activation;

import app.callback3.Callback;

public class GsonSerializer implements Callback {

    public static n.g.e.f gson;

    public static GsonSerializer instance;

    public Object deserialize(String json, Class type) {
        if (json.length() > 0)
            return gson.d(json, type);

        return null;
    }

}
