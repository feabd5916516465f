/*
 * Tracks decoded objects across frames by integer key, giving each key a Slot with its own
 * listener. update adds slots for new keys, counts misses for absent keys and drops them after
 * maxMisses, then refreshes every key present. clear notifies every slot and then drops them all.
 * owner must be a FrameStore, whose config builds each new listener.
 */
package app.image.frames;

import android.util.SparseArray;

import java.util.HashSet;

import app.image.frames.tracking.FrameReader;
import app.image.frames.tracking.FrameStore;
import app.image.frames.tracking.FrameWriter;

public class FrameCache<T> implements FrameDecoder.Target<T> {
    public Host<T> owner;
    public int maxMisses = 3;
    public SparseArray<Slot> slots = new SparseArray<>();

    public FrameCache(FrameCacheToken token) {
    }

    public FrameCache() {
    }

    public final class Slot {
        public int misses = 0;
        public FrameListener<T> sink;
    }

    public interface Host<T> {
    }


    public void update(FrameDecoder.DecodedFrames<T> frames) {
        SparseArray<T> decodedSlots = frames.frames;

        for (int i = 0; i < decodedSlots.size(); i++) {
            int hash = decodedSlots.keyAt(i);
            T slot = decodedSlots.valueAt(i);
            // A new key gets onAdd here and onUpdate again in the third loop of the same call.
            if (slots.get(hash) == null) {
                Slot newSlot = new Slot();
                FrameStore store = (FrameStore) owner;
                FrameReader reader = new FrameReader(store.config);
                newSlot.sink = new FrameWriter(store.config, reader);
                newSlot.sink.onAdd(hash, slot);
                slots.append(hash, newSlot);
            }
        }

        // Slots missing from this frame are dropped after maxMisses frames in a row.
        SparseArray<T> frameset = frames.frames;
        HashSet<Integer> expired = new HashSet<>();
        for (int i = 0; i < slots.size(); i++) {
            int hash = slots.keyAt(i);
            T frame = frameset.get(hash);
            if (frame == null) {
                Slot slot = slots.valueAt(i);
                slot.misses = slot.misses + 1;
                // With the default 3, a key missing three frames in a row gets onSnapshot,
                // onSnapshot, then onStart and removal. If it reappears earlier, its count resets
                // to 0.
                if (slot.misses >= maxMisses) {
                    slot.sink.onStart();
                    expired.add(hash);
                } else {
                    slot.sink.onSnapshot(frames);
                }
            }
        }
        // Deletion waits until after the loop, because removing while walking indices would shift
        // entries and skip one.
        for (Integer hash : expired) {
            slots.delete(hash);
        }

        SparseArray<T> frameset2 = frames.frames;
        for (int i = 0; i < frameset2.size(); i++) {
            int hash = frameset2.keyAt(i);
            T frame = frameset2.valueAt(i);
            // Never null here: the first loop made a slot for every present key, and the second
            // only removed absent keys.
            Slot slot = slots.get(hash);
            slot.misses = 0;
            slot.sink.onUpdate(frames, frame);
        }
    }

    public void clear() {
        for (int i = 0; i < slots.size(); i++) {
            slots.valueAt(i).sink.onStart();
        }
        slots.clear();
    }
}
