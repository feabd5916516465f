package app.command.error;

/** A command that could not run or ended with a failing result code (rules.engine.StatusVerifier). */
public class CommandException extends Exception {

    public CommandException(String message) {
        super(message);
    }
}
