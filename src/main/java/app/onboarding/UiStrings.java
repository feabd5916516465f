/*
 * Gathers user-facing texts (dialog titles and messages, camera guidance errors, button labels and
 * the titles and messages of three onboarding pages) into one object that Android can pass between
 * components as a Parcelable. The nested builder loads each text through the inherited getString
 * when it is constructed and stores each non-null result in the inherited cache under a StringKey.
 * Callers may then replace the first-side instructions, and build() reads every key back and
 * passes it to the private all-fields constructor. writeToParcel and the Parcel constructor must
 * handle the fields in exactly the same order, because a parcel is a plain sequence of values with
 * no field names.
 */
package app.onboarding;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import ui.overlay.recognizer.ContextualCache;

import static app.resources.StringRes.*;

/**
 * Both constructors are private, so instances come only from UiStringsBuilder.build() or from
 * CREATOR when a parcel is read back. The fields are final, so a new instance must be built to
 * change any text.
 */
public class UiStrings implements Parcelable{


    /**
     * Android finds this public static field by reflection to rebuild instances from a parcel.
     * createFromParcel hands the parcel to the private reading constructor, and newArray returns
     * an array of the requested size whose slots are all null.
     */
    public static final Creator<UiStrings> CREATOR = new Creator<UiStrings>() {
        @Override
        public UiStrings createFromParcel(Parcel in) {
            return new UiStrings(in);
        }

        @Override
        public UiStrings[] newArray(int size) {
            return new UiStrings[size];
        }
    };

    public final String notMatchingSidesTitle;
    public final String notMatchingSidesMessage;
    public final String dataMismatchTitle;
    public final String dataMismatchMessage;
    public final String retryButton;
    public final String firstSideInstructions;
    public final String flipInstructions;
    public final String backSideInstructions;
    public final String backSideBarcodeInstructions;
    public final String errorMoveCloser;
    public final String errorMoveFarther;
    public final String errorDocumentTooCloseToEdge;
    public final String unsupportedDocTitle;
    public final String unsupportedDocMessage;
    public final String recognitionTimeoutTitle;
    public final String recognitionTimeoutMessage;
    public final String flashlightWarningMessage;
    public final String errorDocumentNotFullyVisible;
    public final String dialogIntroductionTitle;
    public final String dialogIntroductionMessage;
    public final String dialogIntroductionDoneButton;

    public final String helpTooltip;
    public final String onboardingBtnSkip;
    public final String onboardingBtnBack;
    public final String onboardingBtnNext;
    public final String onboardingBtnDone;

    public final String [] onboardingTitleArray;
    public final String [] onboardingMessageArray;

    /**
     * Reads values in exactly the order writeToParcel writes them. For example, retryButton is the
     * fifth string on both sides. Adding, removing or moving a field on only one side shifts every
     * later value into the wrong field.
     */
    private UiStrings(Parcel in) {
        notMatchingSidesTitle = in.readString();
        notMatchingSidesMessage = in.readString();
        dataMismatchTitle = in.readString();
        dataMismatchMessage = in.readString();
        retryButton = in.readString();
        firstSideInstructions = in.readString();
        flipInstructions = in.readString();
        backSideInstructions = in.readString();
        backSideBarcodeInstructions = in.readString();
        errorMoveCloser = in.readString();
        errorMoveFarther = in.readString();
        errorDocumentTooCloseToEdge = in.readString();
        unsupportedDocTitle = in.readString();
        unsupportedDocMessage = in.readString();
        recognitionTimeoutTitle = in.readString();
        recognitionTimeoutMessage = in.readString();
        flashlightWarningMessage = in.readString();
        errorDocumentNotFullyVisible = in.readString();
        dialogIntroductionTitle = in.readString();
        dialogIntroductionMessage = in.readString();
        dialogIntroductionDoneButton = in.readString();
        helpTooltip = in.readString();
        onboardingBtnSkip = in.readString();
        onboardingBtnBack = in.readString();
        onboardingBtnNext = in.readString();
        onboardingBtnDone = in.readString();

        // The int that writeToParcel writes just before each array sets the array's size here.
        // readStringArray then fills the array, and Android's version of it requires the passed
        // array's length to equal the count stored in the parcel.
        onboardingTitleArray = new String[in.readInt()];
        in.readStringArray(onboardingTitleArray);

        onboardingMessageArray = new String[in.readInt()];
        in.readStringArray(onboardingMessageArray);
    }

    /**
     * The parameter order differs from the parcel order: the unsupported-document and timeout
     * texts come before retryButton here but after the edge error in the parcel. Every parameter
     * is a String, so the compiler cannot catch two swapped arguments, and build() must pass its
     * values in this exact order.
     */
    private UiStrings(String notMatchingSidesTitle,
                        String notMatchingSidesMessage,
                        String dataMismatchTitle,
                        String dataMismatchMessage,
                        String unsupportedDocTitle,
                        String unsupportedDocMessage,
                        String recognitionTimeoutTitle,
                        String recognitionTimeoutMessage,
                        String retryButton,

                        String firstSideInstructions,
                        String flipInstructions,
                        String backSideInstructions,
                        String backSideBarcodeInstructions,
                        String errorMoveCloser,
                        String errorMoveFarther,
                        String errorDocumentTooCloseToEdge,
                        String errorDocumentNotFullyVisible,
                        String flashlightWarningMessage,
                        String dialogIntroductionTitle,
                        String dialogIntroductionMessage,
                        String dialogIntroductionDoneButton,
                        String onboardingHelpTooltip,
                        String onboardingBtnSkip,
                        String onboardingBtnBack,
                        String onboardingBtnNext,
                        String onboardingBtnDone,
                        String [] onboardingTitleArray,
                        String [] onboardingMessageArray){
        this.notMatchingSidesTitle = notMatchingSidesTitle;
        this.notMatchingSidesMessage = notMatchingSidesMessage;
        this.dataMismatchTitle = dataMismatchTitle;
        this.dataMismatchMessage = dataMismatchMessage;
        this.unsupportedDocTitle = unsupportedDocTitle;
        this.unsupportedDocMessage = unsupportedDocMessage;

        this.recognitionTimeoutTitle = recognitionTimeoutTitle;
        this.recognitionTimeoutMessage = recognitionTimeoutMessage;
        this.retryButton = retryButton;

        this.firstSideInstructions = firstSideInstructions;
        this.flipInstructions = flipInstructions;
        this.backSideInstructions = backSideInstructions;
        this.backSideBarcodeInstructions = backSideBarcodeInstructions;

        this.errorMoveCloser = errorMoveCloser;
        this.errorMoveFarther = errorMoveFarther;
        this.errorDocumentTooCloseToEdge = errorDocumentTooCloseToEdge;
        this.errorDocumentNotFullyVisible = errorDocumentNotFullyVisible;
        this.flashlightWarningMessage = flashlightWarningMessage;

        this.dialogIntroductionTitle = dialogIntroductionTitle;
        this.dialogIntroductionMessage = dialogIntroductionMessage;
        this.dialogIntroductionDoneButton = dialogIntroductionDoneButton;
        this.helpTooltip = onboardingHelpTooltip;
        this.onboardingBtnSkip = onboardingBtnSkip;
        this.onboardingBtnBack = onboardingBtnBack;
        this.onboardingBtnNext = onboardingBtnNext;
        this.onboardingBtnDone = onboardingBtnDone;

        // Both arrays are stored as the same objects the caller passed in, so later changes to the
        // builder's onboardingTitles or onboardingMessages elements also show up in this instance.
        this.onboardingTitleArray = onboardingTitleArray;
        this.onboardingMessageArray = onboardingMessageArray;
    }


    /**
     * Returns 0 because the parcel holds only strings, ints and string arrays, and no file
     * descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the 26 single strings first, then each array as a length prefix followed by its
     * elements. The order must stay in step with the reading constructor, which is the only code
     * shown that consumes it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(notMatchingSidesTitle);
        dest.writeString(notMatchingSidesMessage);
        dest.writeString(dataMismatchTitle);
        dest.writeString(dataMismatchMessage);
        dest.writeString(retryButton);
        dest.writeString(firstSideInstructions);
        dest.writeString(flipInstructions);
        dest.writeString(backSideInstructions);
        dest.writeString(backSideBarcodeInstructions);
        dest.writeString(errorMoveCloser);
        dest.writeString(errorMoveFarther);
        dest.writeString(errorDocumentTooCloseToEdge);
        dest.writeString(unsupportedDocTitle);
        dest.writeString(unsupportedDocMessage);
        dest.writeString(recognitionTimeoutTitle);
        dest.writeString(recognitionTimeoutMessage);
        dest.writeString(flashlightWarningMessage);
        dest.writeString(errorDocumentNotFullyVisible);
        dest.writeString(dialogIntroductionTitle);
        dest.writeString(dialogIntroductionMessage);
        dest.writeString(dialogIntroductionDoneButton);
        dest.writeString(helpTooltip);
        dest.writeString(onboardingBtnSkip);
        dest.writeString(onboardingBtnBack);
        dest.writeString(onboardingBtnNext);
        dest.writeString(onboardingBtnDone);

        // Reading the length requires both arrays to be non-null here. The builder always creates
        // them, but the public builder fields could be reassigned to null before build() is
        // called.
        dest.writeInt(onboardingTitleArray.length);
        dest.writeStringArray(onboardingTitleArray);

        dest.writeInt(onboardingMessageArray.length);
        dest.writeStringArray(onboardingMessageArray);
    }

    /**
     * Loads every default text when it is constructed, so a builder is ready to build() straight
     * away. Only the first-side instructions can be overridden through a setter. The cache and
     * getString come from ContextualCache, and super(context) must run before any lookup.
     */
    public static class UiStringsBuilder extends ContextualCache {

        /**
         * Keys for the inherited cache, one per single-string field of UiStrings. build() reads
         * the cache by these keys and never by position, so the order of the constants does not
         * matter.
         */
        public enum StringKey {
            NOT_MATCHING_SIDES_TITLE,
            NOT_MATCHING_SIDES_MESSAGE,
            DATA_MISMATCH_TITLE,
            DATA_MISMATCH_MESSAGE,
            UNSUPPORTED_DOC_TITLE,
            UNSUPPORTED_DOC_MESSAGE,
            RECOGNITION_TIMEOUT_TITLE,
            RECOGNITION_TIMEOUT_MESSAGE,
            RETRY_BUTTON,
            FIRST_SIDE_INSTRUCTIONS,
            FLIP_INSTRUCTIONS,
            BACK_SIDE_INSTRUCTIONS,
            BACK_SIDE_BARCODE_INSTRUCTIONS,
            ERROR_MOVE_CLOSER,
            ERROR_MOVE_FARTHER,
            ERROR_DOCUMENT_TOO_CLOSE_TO_EDGE,
            ERROR_DOCUMENT_NOT_FULLY_VISIBLE,
            FLASHLIGHT_WARNING_MESSAGE,
            DIALOG_INTRODUCTION_TITLE,
            DIALOG_INTRODUCTION_MESSAGE,
            DIALOG_INTRODUCTION_DONE_BUTTON,
            HELP_TOOLTIP,
            ONBOARDING_BTN_SKIP,
            ONBOARDING_BTN_DONE,
            ONBOARDING_BTN_NEXT,
            ONBOARDING_BTN_BACK,
            ONBOARDING_TITLES,
            ONBOARDING_MESSAGES
        }

        /**
         * Held in fields rather than in the cache and left public, so callers can replace whole
         * arrays before calling build().
         */
        public String [] onboardingTitles;
        public String [] onboardingMessages;

        /**
         * Each lookup writes to the cache only when getString returns non-null, so a missing text
         * leaves its key unset instead of storing null under it. The order of the lookups does not
         * matter because each one targets its own key.
         */
        public UiStringsBuilder(Context context) {
            super(context);

            String temp;

            // temp is reused for every lookup. Each value is checked and stored before the next
            // assignment overwrites it.
            temp = getString(mb_data_not_match_title);
            if(temp != null){
                cache.put(StringKey.NOT_MATCHING_SIDES_TITLE, temp);
            }

            temp = getString(mb_data_not_match_msg);
            if(temp != null){
                cache.put(StringKey.NOT_MATCHING_SIDES_MESSAGE, temp);
            }

            // These two keys are filled from general-purpose texts rather than texts made for a
            // data mismatch, so changing either resource also changes any other screen that uses
            // it.
            temp = getString(mb_something_went_wrong);
            if(temp != null){
                cache.put(StringKey.DATA_MISMATCH_TITLE, temp);
            }

            temp = getString(mb_try_scanning_again);
            if(temp != null){
                cache.put(StringKey.DATA_MISMATCH_MESSAGE, temp);
            }

            temp = getString(mb_data_not_match_retry_button);
            if(temp != null){
                cache.put(StringKey.RETRY_BUTTON, temp);
            }

            temp = getString(mb_blinkid_front_instructions);
            if(temp != null){
                cache.put(StringKey.FIRST_SIDE_INSTRUCTIONS, temp);
            }

            temp = getString(mb_blinkid_camera_flip_document);
            if(temp != null){
                cache.put(StringKey.FLIP_INSTRUCTIONS, temp);
            }

            temp = getString(mb_blinkid_back_instructions);
            if(temp != null){
                cache.put(StringKey.BACK_SIDE_INSTRUCTIONS, temp);
            }

            temp = getString(mb_blinkid_back_instructions_barcode);
            if(temp != null){
                cache.put(StringKey.BACK_SIDE_BARCODE_INSTRUCTIONS, temp);
            }

            // The resource for a camera held too high fills ERROR_MOVE_CLOSER, and the one for a
            // camera too near fills ERROR_MOVE_FARTHER. Each key names the advice given to the
            // user, not the resource it comes from.
            temp = getString(mb_error_camera_high);
            if(temp != null){
                cache.put(StringKey.ERROR_MOVE_CLOSER, temp);
            }

            temp = getString(mb_error_camera_near);
            if(temp != null){
                cache.put(StringKey.ERROR_MOVE_FARTHER, temp);
            }

            temp = getString(mb_blinkid_document_too_close_to_edge);
            if(temp != null){
                cache.put(StringKey.ERROR_DOCUMENT_TOO_CLOSE_TO_EDGE, temp);
            }

            temp = getString(mb_blinkid_document_not_fully_visible);
            if(temp != null){
                cache.put(StringKey.ERROR_DOCUMENT_NOT_FULLY_VISIBLE, temp);
            }

            temp = getString(mb_unsupported_document_title);
            if(temp != null){
                cache.put(StringKey.UNSUPPORTED_DOC_TITLE, temp);
            }

            temp = getString(mb_unsupported_document_message);
            if(temp != null){
                cache.put(StringKey.UNSUPPORTED_DOC_MESSAGE, temp);
            }

            temp = getString(mb_recognition_timeout_dialog_title);
            if(temp != null){
                cache.put(StringKey.RECOGNITION_TIMEOUT_TITLE, temp);
            }

            temp = getString(mb_recognition_timeout_dialog_message);
            if(temp != null){
                cache.put(StringKey.RECOGNITION_TIMEOUT_MESSAGE, temp);
            }

            temp = getString(mb_flashlight_warning_message);
            if(temp != null){
                cache.put(StringKey.FLASHLIGHT_WARNING_MESSAGE, temp);
            }

            temp = getString(mb_onboarding_tooltip);
            if(temp != null){
                cache.put(StringKey.HELP_TOOLTIP, temp);
            }

            temp = getString(mb_blinkid_introduction_dialog_title);
            if(temp != null){
                cache.put(StringKey.DIALOG_INTRODUCTION_TITLE, temp);
            }

            temp = getString(mb_blinkid_introduction_dialog_message);
            if(temp != null){
                cache.put(StringKey.DIALOG_INTRODUCTION_MESSAGE, temp);
            }

            // The same done-button resource fills DIALOG_INTRODUCTION_DONE_BUTTON here and
            // ONBOARDING_BTN_DONE further down, so both buttons show the same label.
            temp = getString(mb_btn_done);
            if(temp != null){
                cache.put(StringKey.DIALOG_INTRODUCTION_DONE_BUTTON, temp);
            }

            temp = getString(mb_btn_skip);
            if(temp != null){
                cache.put(StringKey.ONBOARDING_BTN_SKIP, temp);
            }

            temp = getString(mb_btn_next);
            if(temp != null){
                cache.put(StringKey.ONBOARDING_BTN_NEXT, temp);
            }

            temp = getString(mb_btn_back);
            if(temp != null){
                cache.put(StringKey.ONBOARDING_BTN_BACK, temp);
            }

            temp = getString(mb_btn_done);
            if(temp != null){
                cache.put(StringKey.ONBOARDING_BTN_DONE, temp);
            }

            // Always exactly three entries, one per onboarding page. Unlike the single texts, the
            // getString results are stored without a null check, so each element is whatever the
            // lookup returned.
            onboardingTitles = new String[]{
                    getString(mb_blinkid_onboarding_title1),
                    getString(mb_blinkid_onboarding_title2),
                    getString(mb_blinkid_onboarding_title3)
            };

            // Built the same way as onboardingTitles, with three elements in page order. Index i
            // here goes with index i of onboardingTitles.
            onboardingMessages = new String[]{
                    getString(mb_blinkid_onboarding_msg1),
                    getString(mb_blinkid_onboarding_msg2),
                    getString(mb_blinkid_onboarding_msg3)
            };
        }

        /**
         * Replaces the default loaded from resources in the constructor. A null argument is
         * ignored, so the resource text stays in place. Returns this so the call can be chained
         * before build().
         */
        public UiStringsBuilder withFirstSideInstructions(String message){
            if(message != null){
                cache.put(StringKey.FIRST_SIDE_INSTRUCTIONS, message);
            }
            return this;
        }

        /**
         * Reads each key from the cache, so the values reflect the resource defaults plus any
         * later withFirstSideInstructions call. build() can be called more than once, and each
         * call produces a new instance from the cache as it is at that moment.
         */
        public UiStrings build() {

            // The casts are needed because cache.get is cast to String on every read. In the code
            // shown, only Strings are ever put under these keys.
            String notMatchingSidesTitle = (String) cache.get(StringKey.NOT_MATCHING_SIDES_TITLE);
            String notMatchingSidesMessage = (String) cache.get(StringKey.NOT_MATCHING_SIDES_MESSAGE);
            String dataMismatchTitle = (String) cache.get(StringKey.DATA_MISMATCH_TITLE);
            String dataMismatchMessage = (String) cache.get(StringKey.DATA_MISMATCH_MESSAGE);
            String unsupportedDocTitle = (String) cache.get(StringKey.UNSUPPORTED_DOC_TITLE);
            String unsupportedDocMessage = (String) cache.get(StringKey.UNSUPPORTED_DOC_MESSAGE);
            String recognitionTimeoutTitle = (String) cache.get(StringKey.RECOGNITION_TIMEOUT_TITLE);
            String recognitionTimeoutMessage = (String) cache.get(StringKey.RECOGNITION_TIMEOUT_MESSAGE);
            String retryButton = (String) cache.get(StringKey.RETRY_BUTTON);
            String firstSideInstructions = (String) cache.get(StringKey.FIRST_SIDE_INSTRUCTIONS);
            String flipInstructions = (String) cache.get(StringKey.FLIP_INSTRUCTIONS);
            String backSideInstructions = (String) cache.get(StringKey.BACK_SIDE_INSTRUCTIONS);
            String backSideBarcodeInstructions = (String) cache.get(StringKey.BACK_SIDE_BARCODE_INSTRUCTIONS);
            String errorMoveCloser = (String) cache.get(StringKey.ERROR_MOVE_CLOSER);
            String errorMoveFarther = (String) cache.get(StringKey.ERROR_MOVE_FARTHER);
            String errorDocumentTooCloseToEdge = (String) cache.get(StringKey.ERROR_DOCUMENT_TOO_CLOSE_TO_EDGE);
            String errorDocumentNotFullyVisible = (String) cache.get(StringKey.ERROR_DOCUMENT_NOT_FULLY_VISIBLE);
            String flashlightWarningMessage = (String) cache.get(StringKey.FLASHLIGHT_WARNING_MESSAGE);
            String dialogIntroductionTitle = (String) cache.get(StringKey.DIALOG_INTRODUCTION_TITLE);
            String dialogIntroductionMessage = (String) cache.get(StringKey.DIALOG_INTRODUCTION_MESSAGE);
            String dialogIntroductionDoneButton = (String) cache.get(StringKey.DIALOG_INTRODUCTION_DONE_BUTTON);
            String onboardingHelpTooltip = (String) cache.get(StringKey.HELP_TOOLTIP);
            String onboardingBtnSkip = (String) cache.get(StringKey.ONBOARDING_BTN_SKIP);
            String onboardingBtnBack = (String) cache.get(StringKey.ONBOARDING_BTN_BACK);
            String onboardingBtnNext = (String) cache.get(StringKey.ONBOARDING_BTN_NEXT);
            String onboardingBtnDone = (String) cache.get(StringKey.ONBOARDING_BTN_DONE);

            // Arguments must follow the private constructor's parameter order, not the parcel
            // order. The two arrays are passed as the same objects the builder holds.
            return new UiStrings(
                    notMatchingSidesTitle,
                    notMatchingSidesMessage,
                    dataMismatchTitle,
                    dataMismatchMessage,
                    unsupportedDocTitle,
                    unsupportedDocMessage,
                    recognitionTimeoutTitle,
                    recognitionTimeoutMessage,
                    retryButton,
                    firstSideInstructions,
                    flipInstructions,
                    backSideInstructions,
                    backSideBarcodeInstructions,
                    errorMoveCloser,
                    errorMoveFarther,
                    errorDocumentTooCloseToEdge,
                    errorDocumentNotFullyVisible,
                    flashlightWarningMessage,
                    dialogIntroductionTitle,
                    dialogIntroductionMessage,
                    dialogIntroductionDoneButton,
                    onboardingHelpTooltip,
                    onboardingBtnSkip,
                    onboardingBtnBack,
                    onboardingBtnNext,
                    onboardingBtnDone,
                    onboardingTitles,
                    onboardingMessages
            );
        }

    }

}
