package concurrent;

import java.util.concurrent.Callable;

import app.tasks.k;

import unnamed.StringDecoder;

public final class CallableResultRunnable implements Runnable {
    public final Callable callable;
    public final k completionSource;

    public CallableResultRunnable(Callable callable, k completionSource) {
        this.callable = callable;
        this.completionSource = completionSource;
    }

    @Override
    public final void run() {
        Callable callable = this.callable;
        k completionSource = this.completionSource;

        Object result;
        try {
            result = callable.call();
        } catch (n.g.f.a.a mlEx) {
            completionSource.a.n(mlEx);
            return;
        } catch (Exception ex) {
            int seed;
            completionSource.a.n(new n.g.f.a.a(StringDecoder.decodeString((seed = StringDecoder.nextSeed()) * 5 % seed == 0 ? "" : StringDecoder.decodeChars("", 68, 30), 2, 69), 13, ex));
            return;
        }

        completionSource.a.o(result);
    }
}
