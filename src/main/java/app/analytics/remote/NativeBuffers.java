package app.analytics.remote;

/** Whether the runtime is Android's, and its native-memory class there. */
public final class NativeBuffers {
    public static final Class<?> memoryClass = find("libcore.io.Memory");
    public static final int state = memoryClass != null ? 1 : 0;

    public static Class<?> bufferClass() {
        return memoryClass;
    }

    public static Class<?> find(String name) {
        try {
            return Class.forName(name);
        } catch (Throwable e) {
            return null;
        }
    }
}
