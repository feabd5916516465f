package app.reflect.bridge;

/** The type that an emitted bridge works on; the emitter names it as the owner of its calls. */
public interface Target {
}
