package app.camera;

import com.microblink.blinkid.entities.recognizers.blinkid.generic.DateResult;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.StringResult;

/** Null-safe reads of a recognizer result's fields. */
public final class ResultFields {

    private ResultFields() {
    }

    /** The name of a document's class value; "" when there is none. */
    public static String nameOf(Enum<?> value) {
        return value == null ? "" : value.name();
    }

    /** The text of a string field; "" when the field was not read. */
    public static String textOf(StringResult result) {
        return result == null || result.getValue() == null ? "" : result.getValue();
    }

    /** The date of a date field; null when the field was not read. */
    public static n.i.a.l.a.a dateOf(DateResult result) {
        return result == null ? null : result.date;
    }
}
