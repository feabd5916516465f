package app.format.text;

import app.scan.StringKeys;

/** Formats a recognized date with the scan's primary date pattern (day, month, year). */
public final class SizeFormatter {

    private SizeFormatter() {
    }

    public static String format(n.i.a.l.a.a date) {
        return String.format(StringKeys.primaryKey, date.day, date.month, date.year);
    }
}
