package protobuf.message;

/** The default reporter when no platform level is known: prints the stack trace. */
public final class Globals extends ThrowableReporter {
    @Override
    public void report(Throwable throwable) {
        throwable.printStackTrace();
    }
}
