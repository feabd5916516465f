package app.camera;

import com.microblink.blinkid.entities.recognizers.blinkid.generic.DateResult;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.StringResult;

/** Null-safe reads of a recognizer result's fields. */
public final class n1 {

    private n1() {
    }

    /** The name of a document's class value; "" when there is none. */
    public static String G(Enum<?> value) {
        return value == null ? "" : value.name();
    }

    /** The text of a string field; "" when the field was not read. */
    public static String Q(StringResult result) {
        return result == null || result.getValue() == null ? "" : result.getValue();
    }

    /** The date of a date field; null when the field was not read. */
    public static n.i.a.l.a.a S(DateResult result) {
        return result == null ? null : result.date;
    }
}
