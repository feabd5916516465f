package protobuf.message;

/** Reporter for runtimes whose Throwable prints its suppressed throwables itself. */
public final class ModernReporter extends ThrowableReporter {
    @Override
    public void report(Throwable throwable) {
        throwable.printStackTrace();
    }
}
