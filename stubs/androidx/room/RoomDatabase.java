// Stand-in for androidx.room.RoomDatabase (room-runtime is served only as an AAR): a database held on
// android.database.sqlite, with Room's query and transaction executors and the coroutine dispatchers over them.
package androidx.room;

import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.Executors;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public abstract class RoomDatabase {
    private final SQLiteDatabase database;
    private final CoroutineDispatcher queryDispatcher = ExecutorsKt.from(Executors.newCachedThreadPool(RoomDatabase::daemon));
    // One thread, so that transactions run one after another.
    private final CoroutineDispatcher transactionDispatcher =
            ExecutorsKt.from(Executors.newSingleThreadExecutor(RoomDatabase::daemon));

    protected RoomDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    private static Thread daemon(Runnable runnable) {
        Thread thread = new Thread(runnable);
        thread.setDaemon(true);
        return thread;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    public boolean isOpen() {
        return database != null && database.isOpen();
    }

    public boolean inTransaction() {
        return isOpen() && database.inTransaction();
    }

    public CoroutineDispatcher getQueryDispatcher() {
        return queryDispatcher;
    }

    public CoroutineDispatcher getTransactionDispatcher() {
        return transactionDispatcher;
    }
}
