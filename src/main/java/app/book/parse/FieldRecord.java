package app.book.parse;

import java.util.ArrayList;
import java.util.List;

/** A request of the update client: its fields, written as the server's answers are read (8-digit length, then the text). */
public abstract class FieldRecord {

    public final List<String> fields = new ArrayList<>();

    public String build() {
        StringBuilder text = new StringBuilder();
        for (String field : fields) {
            String value = field != null ? field : "";
            text.append(String.format("%08d", value.length())).append(value);
        }
        return text.toString();
    }
}
