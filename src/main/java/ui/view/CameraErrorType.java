package ui.view;

/**
 * Why scanning is not supported.
 */
public enum CameraErrorType {
    INVALID_LICENSE,
    UNSUPPORTED_OS,
    UNSUPPORTED_API,
    UNSUPPORTED_DEVICE_ABI,
    FAILED,
    CUSTOM_UI
}
