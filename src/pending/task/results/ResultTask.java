/*
 * Runs one Source fetch as a Runnable and, when a callback is given, records the boolean outcome
 * in the callback's result list.
 */
package task.results;

import app.core.task.TaskGroup;

public class ResultTask
implements Runnable {
    public final Source source;
    public final Source.Callback target;

    @Override
    public void run() {
        boolean bl = Source.fetch(this.source);
        // The callback must be a TaskGroup.ResultHolder; with a null callback the fetch still runs
        // but its result is discarded.
        if (this.target != null) {
            ((TaskGroup.ResultHolder)this.target).results.add(bl);
        }
    }

    public ResultTask(Source source, Source.Callback callback) {
        this.source = source;
        this.target = callback;
    }
}
