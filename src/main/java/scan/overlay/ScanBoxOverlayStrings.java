package scan.overlay;

import android.content.Context;

import app.resources.StringRes;
import ui.overlay.recognizer.ContextualCache;

/**
 * The texts of the scan box overlay: instructions and splash for each side, the dialogs' titles and messages, the
 * retry label and the glare message.
 */
@Deprecated
public class ScanBoxOverlayStrings {

    public final String frontSideInstructions;
    public final String backSideInstructions;
    public final String frontSideSplash;
    public final String backSideSplash;
    public final String notMatchingSidesTitle;
    public final String notMatchingSidesMessage;
    public final String dataMismatchTitle;
    public final String dataMismatchMessage;
    public final String unsupportedDocTitle;
    public final String unsupportedDocMessage;
    public final String recognitionTimeoutTitle;
    public final String recognitionTimeoutMessage;
    public final String retryButton;
    public final String glareMessage;

    public ScanBoxOverlayStrings(String frontSideInstructions, String backSideInstructions,
                                 String frontSideSplash, String backSideSplash,
                                 String notMatchingSidesTitle, String notMatchingSidesMessage,
                                 String dataMismatchTitle, String dataMismatchMessage,
                                 String unsupportedDocTitle, String unsupportedDocMessage,
                                 String recognitionTimeoutTitle, String recognitionTimeoutMessage,
                                 String retryButton, String glareMessage) {
        this.frontSideInstructions = frontSideInstructions;
        this.backSideInstructions = backSideInstructions;
        this.frontSideSplash = frontSideSplash;
        this.backSideSplash = backSideSplash;
        this.notMatchingSidesTitle = notMatchingSidesTitle;
        this.notMatchingSidesMessage = notMatchingSidesMessage;
        this.dataMismatchTitle = dataMismatchTitle;
        this.dataMismatchMessage = dataMismatchMessage;
        this.unsupportedDocTitle = unsupportedDocTitle;
        this.unsupportedDocMessage = unsupportedDocMessage;
        this.recognitionTimeoutTitle = recognitionTimeoutTitle;
        this.recognitionTimeoutMessage = recognitionTimeoutMessage;
        this.retryButton = retryButton;
        this.glareMessage = glareMessage;
    }

    /**
     * The default texts, from the app's string resources.
     */
    public static class Texts extends ContextualCache<String, Texts.Key> {

        public enum Key {
            FRONT_SIDE_INSTRUCTIONS,
            BACK_SIDE_INSTRUCTIONS,
            FRONT_SIDE_SPLASH,
            BACK_SIDE_SPLASH,
            NOT_MATCHING_SIDES_TITLE,
            NOT_MATCHING_SIDES_MESSAGE,
            DATA_MISMATCH_TITLE,
            DATA_MISMATCH_MESSAGE,
            UNSUPPORTED_DOC_TITLE,
            UNSUPPORTED_DOC_MESSAGE,
            RECOGNITION_TIMEOUT_TITLE,
            RECOGNITION_TIMEOUT_MESSAGE,
            RETRY_BUTTON,
            GLARE_MESSAGE
        }

        public Texts(Context context) {
            super(context);
            cache.put(Key.FRONT_SIDE_INSTRUCTIONS, getString(StringRes.mb_front_side_instructions));
            cache.put(Key.BACK_SIDE_INSTRUCTIONS, getString(StringRes.mb_back_side_instructions));
            cache.put(Key.FRONT_SIDE_SPLASH, getString(StringRes.mb_front_side_splash));
            cache.put(Key.BACK_SIDE_SPLASH, getString(StringRes.mb_back_side_splash));
            cache.put(Key.NOT_MATCHING_SIDES_TITLE, getString(StringRes.mb_not_matching_sides_title));
            cache.put(Key.NOT_MATCHING_SIDES_MESSAGE, getString(StringRes.mb_not_matching_sides_message));
            cache.put(Key.DATA_MISMATCH_TITLE, getString(StringRes.mb_data_mismatch_title));
            cache.put(Key.DATA_MISMATCH_MESSAGE, getString(StringRes.mb_data_mismatch_message));
            cache.put(Key.UNSUPPORTED_DOC_TITLE, getString(StringRes.mb_unsupported_doc_title));
            cache.put(Key.UNSUPPORTED_DOC_MESSAGE, getString(StringRes.mb_unsupported_doc_message));
            cache.put(Key.RECOGNITION_TIMEOUT_TITLE, getString(StringRes.mb_recognition_timeout_title));
            cache.put(Key.RECOGNITION_TIMEOUT_MESSAGE, getString(StringRes.mb_recognition_timeout_message));
            cache.put(Key.RETRY_BUTTON, getString(StringRes.mb_retry_button));
            cache.put(Key.GLARE_MESSAGE, getString(StringRes.mb_glare_message));
        }
    }
}
