package app.command2;

/** A parsed placeholder: its kind (upper-case letter), value, table location, suffix and look-up place. */
public class Token {
    public final char kind;
    public final String value;
    public final Layout origin;
    public final String suffix;
    public final StringTriple location;

    public Token(char kind, String value, Layout origin, String suffix, StringTriple location) {
        this.kind = kind;
        this.value = value;
        this.origin = origin;
        this.suffix = suffix;
        this.location = location;
    }

    /** The value as a number (a register or column number). */
    public int toInteger() {
        return Integer.parseInt(value.trim());
    }

    @Override
    public String toString() {
        return kind + "{" + value + (suffix.isEmpty() ? "" : ";" + suffix) + "}";
    }
}
