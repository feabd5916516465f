package app.camera;

import android.content.Context;
import android.os.Parcel;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import app.persistence.PersistableResult;

/**
 * Writes a result's parcel bytes to its file (PersistenceManager.resultFile), replacing an older copy.
 */
public final class SaveToDiskTask implements Runnable {

    public final Context context;
    public final String uuid;
    public final PersistableResult result;

    public SaveToDiskTask(Context context, String uuid, PersistableResult result) {
        this.context = context;
        this.uuid = uuid;
        this.result = result;
    }

    @Override
    public void run() {
        Parcel parcel = Parcel.obtain();
        byte[] data;
        try {
            result.writeToParcel(parcel, 0);
            data = parcel.marshall();
        } finally {
            parcel.recycle();
        }
        File file = PersistenceManager.getInstance().resultFile(context, uuid);
        try {
            Files.createDirectories(file.getParentFile().toPath());
            Files.write(file.toPath(), data);
        } catch (IOException e) {
            Log.e("PersistenceManager", "Could not save result " + uuid, e);
        }
    }
}
