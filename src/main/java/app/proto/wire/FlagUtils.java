package app.proto.wire;

import android.content.ContentResolver;

import java.util.regex.Pattern;

public final class FlagUtils {
    public static final Pattern truePattern = Pattern.compile("^(1|true|t|on|yes|y)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern falsePattern = Pattern.compile("^(0|false|f|off|no|n)$", Pattern.CASE_INSENSITIVE);

    private FlagUtils() {
    }

    /** Reads {@code key} from the settings provider as a boolean, or {@code defaultValue} when unset or not a boolean. */
    public static boolean query(ContentResolver resolver, String key, boolean defaultValue) {
        String value = ContentSettings.getString(resolver, key);
        if (value == null || value.isEmpty()) {
            return defaultValue;
        }
        if (truePattern.matcher(value).matches()) {
            return true;
        }
        if (falsePattern.matcher(value).matches()) {
            return false;
        }
        return defaultValue;
    }
}
