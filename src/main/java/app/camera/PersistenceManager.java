package app.camera;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.persistence.PersistableResult;

/**
 * Keeps persistable results by uuid: in memory, and on disk as their parcel bytes, one file per uuid under the
 * app's files folder. Disk writes and removals run on one background thread, in the order they were queued.
 */
public final class PersistenceManager {

    private static PersistenceManager instance;

    public final Map<String, PersistableResult> inMemoryResults = new ConcurrentHashMap<>();

    public final BackgroundQueue backgroundQueue = new BackgroundQueue();

    public static synchronized PersistenceManager getInstance() {
        if (instance == null) {
            instance = new PersistenceManager();
        }
        return instance;
    }

    public File resultFile(Context context, String uuid) {
        return new File(new File(context.getFilesDir(), "persisted_results"), uuid);
    }

    /** The parcel bytes stored on disk under uuid, or null when there are none. */
    public byte[] readFromDisk(Context context, String uuid) {
        File file = resultFile(context, uuid);
        try {
            return file.exists() ? Files.readAllBytes(file.toPath()) : null;
        } catch (IOException e) {
            return null;
        }
    }

    public static final class BackgroundQueue {

        private final ExecutorService executor = Executors.newSingleThreadExecutor(task -> {
            Thread thread = new Thread(task, "PersistenceManager");
            thread.setDaemon(true);
            return thread;
        });

        public void enqueue(Runnable task) {
            executor.execute(task);
        }
    }
}
