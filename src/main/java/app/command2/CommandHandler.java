package app.command2;

/** A command that runs on the session's values (TextFunction). */
public interface CommandHandler {
    void execute();
}
