package support.async.completion;

/** Completes a pending operation; setFailure ends it with an error. */
public interface Annotation2 {
    void setFailure(Throwable error);
}
