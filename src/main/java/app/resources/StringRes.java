package app.resources;

/**
 * Text resources of the scan flow: its error dialogs and overlay texts.
 */
public final class StringRes {
    public static final int mb_warning_title = R.string.mb_warning_title;
    public static final int mb_feature_unsupported_device = R.string.mb_feature_unsupported_device;
    public static final int mb_feature_unsupported_autofocus = R.string.mb_feature_unsupported_autofocus;
    public static final int mb_feature_unsupported_android_version = R.string.mb_feature_unsupported_android_version;
    public static final int mb_error_initializing = R.string.mb_error_initializing;
    public static final int mb_invalid_license = R.string.mb_invalid_license;
    public static final int mb_custom_ui_forbidden = R.string.mb_custom_ui_forbidden;
    public static final int mb_camera_not_allowed = R.string.mb_camera_not_allowed;
    public static final int mb_camera_not_ready = R.string.mb_camera_not_ready;
    public static final int mb_licence_locked = R.string.mb_licence_locked;
    public static final int mb_licence_check_failed = R.string.mb_licence_check_failed;
    public static final int mb_not_matching_sides_title = R.string.mb_not_matching_sides_title;
    public static final int mb_not_matching_sides_message = R.string.mb_not_matching_sides_message;
    public static final int mb_data_mismatch_title = R.string.mb_data_mismatch_title;
    public static final int mb_data_mismatch_message = R.string.mb_data_mismatch_message;
    public static final int mb_unsupported_doc_title = R.string.mb_unsupported_doc_title;
    public static final int mb_unsupported_doc_message = R.string.mb_unsupported_doc_message;
    public static final int mb_recognition_timeout_title = R.string.mb_recognition_timeout_title;
    public static final int mb_recognition_timeout_message = R.string.mb_recognition_timeout_message;
    public static final int mb_retry_button = R.string.mb_retry_button;
    public static final int mb_front_side_instructions = R.string.mb_front_side_instructions;
    public static final int mb_back_side_instructions = R.string.mb_back_side_instructions;
    public static final int mb_front_side_splash = R.string.mb_front_side_splash;
    public static final int mb_back_side_splash = R.string.mb_back_side_splash;
    public static final int mb_glare_message = R.string.mb_glare_message;
}
