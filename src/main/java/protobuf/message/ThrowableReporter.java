package protobuf.message;

/** Reports a throwable, with the causes and suppressed throwables it carries. */
public abstract class ThrowableReporter {
    public abstract void report(Throwable throwable);
}
