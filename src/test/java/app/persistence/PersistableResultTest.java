package app.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import org.robolectric.RuntimeEnvironment;

import com.microblink.blinkid.MicroblinkSDK;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.camera.PersistenceManager;

@RunWith(RobolectricTestRunner.class)
public class PersistableResultTest {

    /** A result with one field, written after the uuid as the base class asks. */
    static final class Note extends PersistableResult<Note> {
        String text;

        Note(String text) {
            this.text = text;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            super.writeToParcel(parcel, flags);
            parcel.writeString(text);
        }

        @Override
        public Parcelable.Creator<Note> getCreator() {
            return CREATOR;
        }

        @Override
        public String getIntentKey() {
            return "note.id";
        }

        @Override
        public void restoreFrom(Note other) {
            text = other.text;
        }

        static final Parcelable.Creator<Note> CREATOR = new Parcelable.Creator<Note>() {
            @Override
            public Note createFromParcel(Parcel in) {
                String uuid = in.readString();
                Note note = new Note(in.readString());
                note.uuid = uuid;
                return note;
            }

            @Override
            public Note[] newArray(int size) {
                return new Note[size];
            }
        };
    }

    @After
    public void resetSdk() {
        MicroblinkSDK.b_4 = StorageMode.STANDARD;
        MicroblinkSDK.a = null;
        PersistenceManager.getInstance().inMemoryResults.clear();
    }

    private static void drainDiskQueue() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        PersistenceManager.getInstance().backgroundQueue.enqueue(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
    }

    @Test
    public void standardModeCarriesTheParcelBytesInTheIntent() {
        Note note = new Note("first line");
        Intent intent = new Intent();
        note.writeToIntent(intent);

        Note restored = new Note(null);
        restored.readFromIntent(intent);
        assertEquals(note.uuid, restored.uuid);
        assertEquals("first line", restored.text);
        assertTrue(PersistenceManager.getInstance().inMemoryResults.isEmpty());
    }

    @Test
    public void standardModeRefusesMoreThanTheIntentLimit() {
        Note note = new Note(new String(new char[70000]).replace('\0', 'x'));
        IllegalStateException thrown = assertThrows(IllegalStateException.class, () -> note.writeToIntent(new Intent()));
        assertEquals("Data cannot be saved to intent because its size exceeds intent limit!", thrown.getMessage());
    }

    @Test
    public void persistedOptimisedModeRestoresFromDiskOnceMemoryIsCleared() throws InterruptedException {
        MicroblinkSDK.a = RuntimeEnvironment.getApplication();
        MicroblinkSDK.b_4 = StorageMode.PERSISTED_OPTIMISED;
        Note note = new Note("kept on disk");
        Intent intent = new Intent();
        note.writeToIntent(intent);
        assertNull(intent.getByteArrayExtra(note.uuid));
        drainDiskQueue();

        PersistenceManager.getInstance().inMemoryResults.clear();
        Note restored = new Note(null);
        restored.readFromIntent(intent);
        assertEquals("kept on disk", restored.text);

        // discard removes the disk copy too, so a later restore finds nothing
        note.discard();
        drainDiskQueue();
        Note gone = new Note(null);
        gone.readFromIntent(intent);
        assertNull(gone.text);
    }
}
