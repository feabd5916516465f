package app.core.flow.process.step;

/** One step of a process session: it takes the session's stored result or the value that came in for it. */
public interface StepValidator {

    boolean accepts(String sessionId, String value);

    boolean acceptsWith(String sessionId, String value, String input);
}
