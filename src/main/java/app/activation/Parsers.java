package app.activation;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/** Parsers of the texts that views show. */
public final class Parsers {
    private Parsers() {
    }

    /** A date given as year-month-day, shown in the device's date format; another text stays as it is. */
    public static final class DateParser {
        private DateParser() {
        }

        public static String format(String text) {
            try {
                return DateFormat.getDateInstance().format(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(text));
            } catch (ParseException | NullPointerException e) {
                return text;
            }
        }
    }
}
