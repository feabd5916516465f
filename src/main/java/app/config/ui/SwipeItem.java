package app.config.ui;

import android.content.Context;

import org.json.JSONObject;

/** One item of a swipe configuration (ResourceConfig.items), kept as it is configured. */
public class SwipeItem {

    public final JSONObject config;
    public final Orientation orientation;
    public final Context context;

    public SwipeItem(JSONObject config, Orientation orientation, Context context) {
        this.config = config;
        this.orientation = orientation;
        this.context = context;
    }
}
