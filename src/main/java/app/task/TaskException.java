package app.task;

/*
 * Runtime exception carrying a message and a cause.
 * */
public class TaskException extends RuntimeException {

  public TaskException(final String detailMessage, final Throwable throwable) {
    super(detailMessage, throwable);
  }
}
