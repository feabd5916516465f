package app.event;

import com.google.gson.Gson;

/** Writes a payload as a script string literal; a payload longer than the limit is refused. */
public class Encoder {
    public final int limit;

    public Encoder(int limit) {
        this.limit = limit;
    }

    public String encode(String payload) {
        if (payload.length() > limit) {
            throw new IllegalArgumentException(String.valueOf(payload.length()));
        }
        return new Gson().toJson(payload);
    }
}
