package app.auth.error;

/** No account could be selected. */
public class AppException extends Exception {
}
