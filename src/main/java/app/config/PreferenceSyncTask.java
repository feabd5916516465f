package app.config;

import android.os.AsyncTask;

import app.dispatch.TaskLauncher;

/** Prepares the launched task (TaskLauncher.prepare) in the background. */
public class PreferenceSyncTask extends AsyncTask<Void, Void, Void> {
    public final TaskLauncher launcher;

    public PreferenceSyncTask(TaskLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public Void doInBackground(Void... params) {
        launcher.prepare();
        return null;
    }
}
