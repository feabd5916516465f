package app.auth.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.auth.api.ViewCallbacks;

/** Runs an account call off the calling thread. */
public class LoginTask {

    static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public final ViewCallbacks callbacks;

    public LoginTask(ViewCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public void execute() {
        executor.execute(callbacks::onStart);
    }
}
