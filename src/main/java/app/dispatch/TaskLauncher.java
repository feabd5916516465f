/*
 * Launches a PreferenceSyncTask bound to this launcher and reports a tracking call. start()
 * requires ServiceLocator to return a scheduler before it creates the task, and prepare() passes
 * 16 to Tracker.track and absorbs any failure, so it never throws to its caller.
 */
package app.dispatch;

import app.config.PreferenceSyncTask;
import app.config.lookup.ServiceLocator;
import app.config.lookup.Tracker;
import unnamed.StringDecoder;

public class TaskLauncher {

    public void start() {
        if (ServiceLocator.getScheduler() == null) {
            // throw null raises a NullPointerException, so without a scheduler no task is created
            // or executed.
            throw null;
        }
        // The task gets this launcher as its owner and runs with an empty argument array.
        new PreferenceSyncTask(this).execute(new Void[0]);
    }

    public TaskLauncher() {
        int j1 = StringDecoder.nextInt();
        StringDecoder.decipher(j1 * 5 % j1 == 0 ? "" : StringDecoder.expand(31, ""), 2, 83);
        int j12 = StringDecoder.nextInt();
        StringDecoder.decipher(j12 * 4 % j12 == 0 ? "" : StringDecoder.decipher("", 49, 40), 3, 59);
    }

    public void prepare() {
        int j1 = StringDecoder.nextInt();
        StringDecoder.decipher(j1 * 4 % j1 == 0 ? "" : StringDecoder.reveal("", 37), 3, 31);
        int j12 = StringDecoder.nextInt();
        StringDecoder.decipher(j12 * 4 % j12 != 0 ? StringDecoder.restore(19, "") : "", 6, 15);
        // Any exception from Tracker is caught below, so a tracking failure does not stop
        // prepare()'s caller.
        try {
            Tracker.getInstance().track(16);
        } catch (Exception e) {
            int j122 = StringDecoder.nextInt();
            StringDecoder.decipher(j122 * 4 % j122 == 0 ? "" : StringDecoder.unmask("", 49, 17), 4, 122);
            int j = StringDecoder.nextInt();
            StringDecoder.decipher(j * 5 % j == 0 ? "" : StringDecoder.expand(55, ""), 4, 103);
        }
    }
}
