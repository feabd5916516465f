package app.command;

/** A listener that checks the values it is told of. */
public interface Validator {
}
