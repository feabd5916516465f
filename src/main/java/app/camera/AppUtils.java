package app.camera;

/** Number parsing shared by the app's parts. */
public final class AppUtils {

    private AppUtils() {
    }

    /** The amount that the text holds; throws NumberFormatException when it holds none. */
    public static Double parseAmount(String text) {
        return Double.valueOf(text.trim());
    }
}
