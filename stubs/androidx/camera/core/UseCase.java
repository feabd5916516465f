// Stand-in for CameraX's androidx.camera.core.UseCase (an AAR only): state is its State, notifyState() tells the
// camera that state, and a bound camera streams to the use case only while it was told ACTIVE.
package androidx.camera.core;

public abstract class UseCase {

    public enum State {
        ACTIVE, INACTIVE
    }

    public State state = State.INACTIVE;

    public boolean streaming;

    public final void notifyState() {
        streaming = state == State.ACTIVE;
    }
}
