package app.scan.result;

import com.microblink.blinkid.entities.recognizers.Recognizer;

import java.util.Arrays;
import java.util.List;

/**
 * The recognizers of one scan, in order, with the settings that a side's bundle copies from the configured one.
 */
public class RecognizerBundle {

    /** What the runner does with the frames; only RECOGNITION is used. */
    public enum Mode {
        RECOGNITION
    }

    public Recognizer<Recognizer.Result>[] recognizers;

    public Mode mode = Mode.RECOGNITION;

    public int scanMode;

    /** Milliseconds; 0 for none. */
    public int scanTimeout;

    public int debugSetting;

    public int frameSetting;

    @SuppressWarnings("unchecked")
    public RecognizerBundle(List<Recognizer<?>> recognizers) {
        this.recognizers = recognizers.toArray(new Recognizer[0]);
    }

    public RecognizerBundle(Recognizer<?>... recognizers) {
        this(Arrays.asList(recognizers));
    }
}
