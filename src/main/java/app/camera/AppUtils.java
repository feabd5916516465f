package app.camera;

/**
 * Small helpers shared across the app.
 */
public final class AppUtils {

    /** The label that a licence names its product code by: the code's decimal text. */
    public static String getCodeLabel(int code) {
        return String.valueOf(code);
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
