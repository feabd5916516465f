package app.activation;

import java.text.DateFormat;
import java.util.Date;

/** Parsers of the texts that views show. */
public final class Parsers {
    private Parsers() {
    }

    /** A date given as year-month-day, shown in the device's date format; another text stays as it is. */
    public static final class DateParser {
        private DateParser() {
        }

        public static String format(String text) {
            Date date = Activator.parseDate(text);
            return date != null ? DateFormat.getDateInstance().format(date) : text;
        }
    }
}
