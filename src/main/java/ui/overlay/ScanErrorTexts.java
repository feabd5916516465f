package ui.overlay;

import android.content.Context;

import app.resources.StringRes;
import ui.overlay.recognizer.ContextualCache;

/**
 * The titles and messages of the scan flow's dialogs, and the label of their retry button.
 */
public class ScanErrorTexts {

    public final String notMatchingSidesTitle;
    public final String notMatchingSidesMessage;
    public final String dataMismatchTitle;
    public final String dataMismatchMessage;
    public final String unsupportedDocTitle;
    public final String unsupportedDocMessage;
    public final String recognitionTimeoutTitle;
    public final String recognitionTimeoutMessage;
    public final String retryButton;

    public ScanErrorTexts(String notMatchingSidesTitle, String notMatchingSidesMessage,
                          String dataMismatchTitle, String dataMismatchMessage,
                          String unsupportedDocTitle, String unsupportedDocMessage,
                          String recognitionTimeoutTitle, String recognitionTimeoutMessage,
                          String retryButton) {
        this.notMatchingSidesTitle = notMatchingSidesTitle;
        this.notMatchingSidesMessage = notMatchingSidesMessage;
        this.dataMismatchTitle = dataMismatchTitle;
        this.dataMismatchMessage = dataMismatchMessage;
        this.unsupportedDocTitle = unsupportedDocTitle;
        this.unsupportedDocMessage = unsupportedDocMessage;
        this.recognitionTimeoutTitle = recognitionTimeoutTitle;
        this.recognitionTimeoutMessage = recognitionTimeoutMessage;
        this.retryButton = retryButton;
    }

    /**
     * The default texts, from the app's string resources.
     */
    public static class DefaultTexts extends ContextualCache<String, DefaultTexts.Key> {

        public enum Key {
            NOT_MATCHING_SIDES_TITLE,
            NOT_MATCHING_SIDES_MESSAGE,
            DATA_MISMATCH_TITLE,
            DATA_MISMATCH_MESSAGE,
            UNSUPPORTED_DOC_TITLE,
            UNSUPPORTED_DOC_MESSAGE,
            RECOGNITION_TIMEOUT_TITLE,
            RECOGNITION_TIMEOUT_MESSAGE,
            RETRY_BUTTON
        }

        public DefaultTexts(Context context) {
            super(context);
            cache.put(Key.NOT_MATCHING_SIDES_TITLE, getString(StringRes.mb_not_matching_sides_title));
            cache.put(Key.NOT_MATCHING_SIDES_MESSAGE, getString(StringRes.mb_not_matching_sides_message));
            cache.put(Key.DATA_MISMATCH_TITLE, getString(StringRes.mb_data_mismatch_title));
            cache.put(Key.DATA_MISMATCH_MESSAGE, getString(StringRes.mb_data_mismatch_message));
            cache.put(Key.UNSUPPORTED_DOC_TITLE, getString(StringRes.mb_unsupported_doc_title));
            cache.put(Key.UNSUPPORTED_DOC_MESSAGE, getString(StringRes.mb_unsupported_doc_message));
            cache.put(Key.RECOGNITION_TIMEOUT_TITLE, getString(StringRes.mb_recognition_timeout_title));
            cache.put(Key.RECOGNITION_TIMEOUT_MESSAGE, getString(StringRes.mb_recognition_timeout_message));
            cache.put(Key.RETRY_BUTTON, getString(StringRes.mb_retry_button));
        }
    }
}
