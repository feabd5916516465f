package concurrent;

import java.util.concurrent.Executor;

import app.tasks.a;
import app.tasks.k;
import app.tasks.q_2;

public final class FallbackExecutor implements Executor {
    public final Executor delegate;
    public final q_2 retryPolicy;
    public final a fallback;
    public final k completionSource;

    public FallbackExecutor(Executor delegate, q_2 retryPolicy, a fallback, k completionSource) {
        this.delegate = delegate;
        this.retryPolicy = retryPolicy;
        this.fallback = fallback;
        this.completionSource = completionSource;
    }

    @Override
    public final void execute(Runnable task) {
        Executor executor = this.delegate;
        q_2 retryStatus = this.retryPolicy;
        a nullCompleter = this.fallback;
        k completer = this.completionSource;

        try {
            executor.execute(task);
        } catch (RuntimeException e) {
            if (retryStatus.a()) {
                nullCompleter.a();
            } else {
                completer.a.n(e);
            }
            throw e;
        }
    }
}
