package app.command;

/** Checks a named command (or session) and says what it is. */
public interface Validator {

    boolean validate(String name);

    void reset();

    String describe();
}
