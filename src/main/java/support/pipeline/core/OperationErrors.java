package support.pipeline.core;

/** Errors that end an operation. */
public final class OperationErrors {
    private OperationErrors() {
    }

    /** The operation failed for the reason given in the message. */
    public static final class Failure extends Exception {
        public Failure(String message) {
            super(message);
        }
    }
}
