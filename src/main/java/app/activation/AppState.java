package app.activation;

import java.util.HashMap;
import java.util.Map;

/** The app's store of images taken from the configuration: here only what the package download calls. */
public class AppState {

    public final Map<String, Object> images = new HashMap<>();

    /** Drops the stored images; a newly installed configuration package replaces them. */
    public void reset() {
        images.clear();
    }
}
