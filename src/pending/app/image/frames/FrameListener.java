/*
 * Callbacks FrameCache sends a slot: onAdd when new, onUpdate when present, onSnapshot when
 * missed, onStart when dropped.
 */
package app.image.frames;

public abstract class FrameListener<T> {
    public abstract void onStart();

    public abstract void onSnapshot(FrameDecoder.DecodedFrames<T> frames);

    public abstract void onAdd(int frameHash, T frameInfo);

    public abstract void onUpdate(FrameDecoder.DecodedFrames<T> frames, T frameInfo);
}
