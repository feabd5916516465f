package app.router;

/** A table's value that is missing (app.router.StringTable, MessageTable). */
public class ConfigException extends RuntimeException {
}
