package app.activation;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/** The app's store of images taken from the configuration: here only what the package download calls. */
public class AppState {

    public final Map<String, Object> images = new HashMap<>();

    /** Drops the stored images; a newly installed configuration package replaces them. */
    public void reset() {
        images.clear();
    }

    /**
     * Stores the stream's bytes as the image under key (app.lookup2.BlinkIdScanner: a scanned document's images); type
     * is the kind of file that the caller names.
     */
    public void putStream(String key, InputStream stream, String type) throws IOException {
        images.put(key, stream.readAllBytes());
    }
}
