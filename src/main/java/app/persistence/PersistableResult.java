package app.persistence;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.microblink.blinkid.MicroblinkSDK;

import java.util.UUID;

import app.camera.RemoveFromDiskTask;
import app.camera.SaveToDiskTask;
import app.camera.PersistenceManager;

/**
 * Abstract class for a persistable result. This class defines the common behaviour for storing and restoring
 * the results on desired way or passing them via activity results. It implements all common methods and leaves the
 * implementation of restoring the object from another object to the specific implementor for each result that
 * inherits this class.
 *
 * Implementing this class requires implementing Parcelable interface.
 *
 * @param <T>   Type of the object to make state restorable on.
 */
public abstract class PersistableResult<T extends PersistableResult<T>> implements Persistable {

    /**
     * Key for this result in the in-memory map, the disk tasks and the intent payload. While it is
     * null, store and discard do nothing; only writeToIntent assigns one.
     */
    public String uuid;

    /**
     * In STANDARD mode this does nothing. In the other modes it maps uuid to this object in
     * memory, and PERSISTED_OPTIMISED also queues a disk write.
     */
    public void store() {
        if (uuid == null) {
            return;
        }

        StorageMode storageMode = MicroblinkSDK.b_4;

        if (storageMode == StorageMode.STANDARD) {
            // standard storage mode is not saving anything
            return;
        }

        PersistenceManager persistenceManager = PersistenceManager.getInstance();
        Context context = MicroblinkSDK.a;
        // Checked before the map is touched, so a throw leaves the in-memory results unchanged.
        // The disk tasks need this context.
        if (context == null) {
            throw new IllegalStateException("Application context has not been passed to the Microblink SDK. Please check whether you have set the license key for the Microblink SDK, where application context also has to be provided.");
        }

        boolean saveToDisk = storageMode == StorageMode.PERSISTED_OPTIMISED;

        // The in-memory entry exists at once, before the queued disk write runs. A repeated store
        // with the same uuid replaces the entry and queues another write.
        persistenceManager.inMemoryResults.put(uuid, this);
        if (saveToDisk) {
            persistenceManager.backgroundQueue.enqueue(new SaveToDiskTask(context, uuid, this));
        }
    }

    /**
     * Mirror of store: STANDARD removes nothing, and PERSISTED_OPTIMISED also queues a disk
     * removal.
     */
    public void discard() {
        if (uuid == null) {
            return;
        }

        StorageMode storageMode = MicroblinkSDK.b_4;

        if (storageMode == StorageMode.STANDARD) {
            // standard storage mode is not saving anything
            return;
        }

        PersistenceManager persistenceManager = PersistenceManager.getInstance();
        Context context = MicroblinkSDK.a;
        if (context == null) {
            throw new IllegalStateException("Application context has not been passed to the Microblink SDK. Please check whether you have set the license key for the Microblink SDK, where application context also has to be provided.");
        }

        boolean removeFromDisk = storageMode == StorageMode.PERSISTED_OPTIMISED;

        // Removal from memory happens now; the disk copy goes away later, when the background
        // queue runs the task.
        persistenceManager.inMemoryResults.remove(uuid);
        if (removeFromDisk) {
            persistenceManager.backgroundQueue.enqueue(new RemoveFromDiskTask(persistenceManager, context, uuid));
        }
    }

    /**
     * Creator used to rebuild an instance of T from parcel bytes.
     */
    public abstract Parcelable.Creator<? extends T> getCreator();

    /**
     * Extra name under which writeToIntent puts the uuid, so the receiver can find the payload
     * key.
     */
    public abstract String getIntentKey();

    /**
     * Copies the state of res into this object.
     */
    public abstract void restoreFrom(T res);

    /**
     * Always puts the uuid under getIntentKey(). In STANDARD mode the parcel bytes travel as an
     * extra named by the uuid; otherwise the object is kept as store keeps it.
     */
    public void writeToIntent(Intent intent) {
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
        }

        intent.putExtra(getIntentKey(), uuid);


        StorageMode storageMode = MicroblinkSDK.b_4;
        if (storageMode == StorageMode.STANDARD) {
            Parcel parcel = Parcel.obtain();
            writeToParcel(parcel, 0);
            byte[] data = parcel.marshall();
            // The parcel is recycled before the size check, so it goes back to the pool even when
            // the check throws.
            parcel.recycle();
            // The limit is 65536 bytes inclusive: a 65536-byte payload is accepted and a
            // 65537-byte one throws.
            if (data.length > 65536) {
                throw new IllegalStateException("Data cannot be saved to intent because its size exceeds intent limit!");
            }
            intent.putExtra(uuid, data);
            return;
        }

        boolean saveToDisk = storageMode == StorageMode.PERSISTED_OPTIMISED;

        PersistenceManager persistenceManager = PersistenceManager.getInstance();
        Context context = MicroblinkSDK.a;
        if (context == null) {
            throw new IllegalStateException("Application context has not been passed to the Microblink SDK. Please check whether you have set the license key for the Microblink SDK, where application context also has to be provided.");
        }

        persistenceManager.inMemoryResults.put(uuid, this);
        if (saveToDisk) {
            persistenceManager.backgroundQueue.enqueue(new SaveToDiskTask(context, uuid, this));
        }
    }

    /**
     * Counterpart of writeToIntent: takes the uuid from the intent and restores from the parcel bytes in STANDARD
     * mode; otherwise from memory, or, in PERSISTED_OPTIMISED mode, from disk. Nothing found leaves this unchanged.
     */
    @SuppressWarnings("unchecked")
    public void readFromIntent(Intent intent) {
        uuid = intent.getStringExtra(getIntentKey());
        if (uuid == null) {
            return;
        }

        StorageMode storageMode = MicroblinkSDK.b_4;
        if (storageMode == StorageMode.STANDARD) {
            restoreFrom(fromBytes(intent.getByteArrayExtra(uuid)));
            return;
        }

        PersistenceManager persistenceManager = PersistenceManager.getInstance();
        T stored = (T) persistenceManager.inMemoryResults.get(uuid);
        if (stored == null && storageMode == StorageMode.PERSISTED_OPTIMISED) {
            Context context = MicroblinkSDK.a;
            if (context == null) {
                throw new IllegalStateException("Application context has not been passed to the Microblink SDK. Please check whether you have set the license key for the Microblink SDK, where application context also has to be provided.");
            }
            byte[] data = persistenceManager.readFromDisk(context, uuid);
            if (data != null) {
                stored = fromBytes(data);
                persistenceManager.inMemoryResults.put(uuid, stored);
            }
        }
        if (stored != null) {
            restoreFrom(stored);
        }
    }

    private T fromBytes(byte[] data) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(data, 0, data.length);
            parcel.setDataPosition(0);
            return getCreator().createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public int describeContents() {
        // 0 declares no special contents, such as file descriptors, in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Only uuid is written here. In STANDARD mode these bytes are the intent payload, so any
        // fields a subclass adds must be read back in the same order by its creator.
        parcel.writeString(uuid);
    }
}
