package lib.sdk.mlkit.common.concurrent;

import java.util.concurrent.Executor;

import concurrent.ThreadDispatcher;

/** The executor that ML Kit's detectors run their work on when the caller names none: the background threads of {@link ThreadDispatcher}. */
public class Detector implements Executor {

    @Override
    public void execute(Runnable command) {
        ThreadDispatcher.getExecutor().execute(command);
    }
}
