package app.camera;

import android.content.Context;

/**
 * Deletes the file of a result that was saved by SaveToDiskTask.
 */
public final class RemoveFromDiskTask implements Runnable {

    public final PersistenceManager persistenceManager;
    public final Context context;
    public final String uuid;

    public RemoveFromDiskTask(PersistenceManager persistenceManager, Context context, String uuid) {
        this.persistenceManager = persistenceManager;
        this.context = context;
        this.uuid = uuid;
    }

    @Override
    public void run() {
        persistenceManager.resultFile(context, uuid).delete();
    }
}
