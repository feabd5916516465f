package app.activation;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Static helpers for the values that the configuration and the caches hand around as text. */
public class Activator {

    /** A date written as yyyy-MM-dd (such as a cache entry's expiration date), or null when it is not one. */
    public static Date parseDate(String text) {
        if (text == null) {
            return null;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}
