package app.validation;

/** A validator that works through the steps of a session (app.queue.TaskQueue). */
public interface Token {
}
